/*
 * Immutable event settings, copied once from the seven slots a to g of a builder object.
 */
package app.encoders;

public final class EventSettings {
    public final Long timestamp;
    public final ModelInfo modelInfo;
    public final Settings settings;
    public final Integer widthPx;
    public final Integer heightPx;
    public final Integer rotation;
    public final Integer format;

    /**
     * Each slot is cast to its field's type: a mismatched slot throws ClassCastException, while
     * null stays null.
     */
    public EventSettings(androidx.appcompat.widget.m3_2 builder) {
        this.timestamp = (Long) builder.a;
        this.modelInfo = (ModelInfo) builder.b;
        this.settings = (Settings) builder.c;
        this.widthPx = (Integer) builder.d;
        this.heightPx = (Integer) builder.e;
        this.rotation = (Integer) builder.f;
        this.format = (Integer) builder.g;
    }
}
