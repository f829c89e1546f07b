// Stand-in for androidx.core's WindowInsetsCompat as the decompiled core internals name it.
package app.viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsSnapshot of(View view, WindowInsets insets) {
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int left() {
        return insets == null ? 0 : insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
