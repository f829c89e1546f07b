// Stand-in for androidx.transition's ViewGroupUtils API 29 helper (package-private in the served library).
package app.views;

import android.view.ViewGroup;

public final class LayoutSuppressor {
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
