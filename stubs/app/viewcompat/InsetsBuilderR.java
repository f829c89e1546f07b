// Stand-in for androidx.core's WindowInsetsCompat builder from API 30: kept, package-private in the served library (BuilderImpl30).
package app.viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderR extends InsetsBuilder {
    public InsetsBuilderR() {
    }

    public InsetsBuilderR(WindowInsetsCompat insets) {
        super(insets);
    }
}
