// Stand-in for Material Components (not on the class path); only what app/ui/ConsentController names.
package app.util;

import android.content.Context;
import android.util.TypedValue;

/** MaterialAttributes.resolveOrThrow: the theme's value of attr, or an error naming the component. */
public final class ThemeAttrs {
    public static TypedValue resolveAttribute(Context context, int attr, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the attribute " + context.getResources().getResourceName(attr));
        }
        return value;
    }
}
