// Stand-in for androidx.core's WindowInsetsCompat builder from API 30 (decompiled core internals).
package app.viewcompat;

public class InsetsBuilderR extends InsetsBuilder {
    public InsetsBuilderR() {
    }

    public InsetsBuilderR(InsetsSnapshot insets) {
        super(insets);
    }
}
