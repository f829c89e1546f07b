// Stand-in for androidx.core's WindowInsetsCompat builder before API 29: kept, package-private in the served library (BuilderImpl20).
package app.viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        super(insets);
    }
}
