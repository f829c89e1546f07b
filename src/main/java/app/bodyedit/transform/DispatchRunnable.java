/*
 * Holds a target, two ints and a kind so a deferred call can be posted as a Runnable. Kind 0 calls
 * applyStep on a BodyTransformTool with no bitmap, which only sets currentStep; kind 1 and any
 * other kind read a field of the target and, when it is set, call h with the two ints.
 */
package app.bodyedit.transform;

import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.sv;

// Runs one of several deferred calls on the target, selected by kind
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg1;
    public final int arg2;

    /**
     * kind comes last here but selects the branch in run; target must be of the type that branch
     * casts to, or run throws ClassCastException.
     */
    public DispatchRunnable(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BodyTransformTool) target).applyStep(null, arg1, arg2);
                return;
            case 1: {
                ov lAd = ((nv) target).I;
                if (lAd != null) ((sv) lAd).h(arg1, arg2);
                return;
            }
            default: {
                ov lAd = ((hw) target).f;
                if (lAd != null) ((sv) lAd).h(arg1, arg2);
                return;
            }
        }
    }
}
