// Stand-in for androidx.core's WindowInsetsControllerCompat before API 30 (decompiled core internals).
package viewcompat;

import android.view.View;

public class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
