// Stand-in for androidx.core's ViewCompat insets dispatch (decompiled core internals): the view applies them.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatcher {
    public static WindowInsets dispatch(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
