// Stand-in for the R8-merged failure-listener lambdas of the ML Kit calls (not served); every kind logs the error.
package failure;

import android.util.Log;

import tasks.FailureListener;

public final class FailureHandler implements FailureListener {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("FailureHandler", "kind " + kind, exception);
    }
}
