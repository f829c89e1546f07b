// Stand-in for androidx.core's WindowInsetsCompat builder on API 29 (decompiled core internals).
package app.viewcompat;

public class InsetsBuilderQ extends InsetsBuilder {
    public InsetsBuilderQ() {
    }

    public InsetsBuilderQ(InsetsSnapshot insets) {
        super(insets);
    }
}
