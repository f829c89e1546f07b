// Stand-in for androidx.transition's ViewGroupUtils API 29 helper (transition is not on the class path).
package app.views;

import android.view.ViewGroup;

public final class LayoutSuppressor {
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
