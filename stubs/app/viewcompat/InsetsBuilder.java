// Stand-in for androidx.core's WindowInsetsCompat builder impl as the decompiled core internals name it: kept, the BuilderImpl classes are package-private in the served library (the public Builder is final).
package app.viewcompat;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilder {
    protected WindowInsets.Builder builder;

    public InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    public InsetsBuilder(WindowInsetsCompat insets) {
        builder = insets.toWindowInsets() == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(Insets values) {
        builder.setSystemWindowInsets(android.graphics.Insets.of(values.left, values.top, values.right, values.bottom));
    }

    public WindowInsetsCompat build() {
        return WindowInsetsCompat.toWindowInsetsCompat(builder.build());
    }
}
