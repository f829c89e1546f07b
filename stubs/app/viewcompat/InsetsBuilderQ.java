// Stand-in for androidx.core's WindowInsetsCompat builder on API 29: kept, package-private in the served library (BuilderImpl29).
package app.viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderQ extends InsetsBuilder {
    public InsetsBuilderQ() {
    }

    public InsetsBuilderQ(WindowInsetsCompat insets) {
        super(insets);
    }
}
