// Stand-in for androidx.core's WindowInsetsCompat builder before API 29 (decompiled core internals).
package app.viewcompat;

public class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(InsetsSnapshot insets) {
        super(insets);
    }
}
