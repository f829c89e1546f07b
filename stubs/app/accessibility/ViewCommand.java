// Stand-in for androidx.core's AccessibilityViewCommand as the decompiled library code in the hubs names it.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean swipeOutView(View view);
}
