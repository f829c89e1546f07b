/*
 * Abstract hooks for applying a typeface, reporting availability, finding a view by position and
 * setting a tab index.
 */
package app.util;

import android.graphics.Typeface;
import android.view.View;

public abstract class FontViewHost {
    public abstract void applyTypeface(Typeface typeface, boolean enabled);

    public abstract boolean isAvailable();

    public abstract View findViewAt(int position);

    public abstract void setTabIndex(int index);
}
