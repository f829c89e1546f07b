// Stand-in for appcompat's AppCompatDelegateImpl status-guard update (package-private in appcompat): keeps the top inset.
package app.adapters;

import android.graphics.Rect;
import androidx.core.view.WindowInsetsCompat;

public class DecorDelegate {
    public int adjustTopInset(WindowInsetsCompat insets, Rect rect) {
        return insets.getSystemWindowInsetTop();
    }
}
