/*
 * Handles a result for one of two targets, chosen by action code. For action 0 on the home screen,
 * a non-null result's text is shown as a short toast. A null result instead restarts the home
 * screen with its own intent and no transition animations.
 */
package app.editor;

import android.widget.Toast;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.google.android.gms.internal.ads.hq0;

public final class ResultCallback implements c7.a_2 {
    public final int action;
    public final Object target;

    public ResultCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void a(hq0 result) {
        switch (action) {
            case 0: {
                HomeActivity host = (HomeActivity) this.target;

                String unused = HomeActivity.cameraPhotoPath;

                if (result != null) {
                    Toast.makeText(host, (String) result.c, Toast.LENGTH_SHORT).show();
                    return;
                }

                host.finish();
                host.overridePendingTransition(0, 0);
                host.startActivity(host.getIntent());
                host.overridePendingTransition(0, 0);
                return;
            }
            default: {
                ((r0.c_2) this.target).b();
                return;
            }
        }
    }
}
