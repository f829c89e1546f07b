// Stand-in for appcompat's AppCompatDelegateImpl status-guard update (package-private in appcompat): keeps the top inset.
package app.adapters;

import android.graphics.Rect;
import app.viewcompat.InsetsSnapshot;

public class DecorDelegate {
    public int adjustTopInset(InsetsSnapshot insets, Rect rect) {
        return insets.top();
    }
}
