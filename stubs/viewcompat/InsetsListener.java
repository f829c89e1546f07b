// Stand-in for androidx.core's OnApplyWindowInsetsListener as the decompiled core internals name it.
package viewcompat;

import android.view.View;
import app.viewcompat.InsetsSnapshot;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
