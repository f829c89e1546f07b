// Stand-in for androidx.core's WindowInsetsCompat.Builder as the decompiled core internals name it.
package app.viewcompat;

import android.view.WindowInsets;
import graphicscompat.InsetValues;

public class InsetsBuilder {
    protected WindowInsets.Builder builder;

    public InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    public InsetsBuilder(InsetsSnapshot insets) {
        builder = insets.toWindowInsets() == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(InsetValues values) {
        builder.setSystemWindowInsets(android.graphics.Insets.of(values.left, values.top, values.right, values.bottom));
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(builder.build());
    }
}
