// Stand-in for an R8-merged ML Kit value holder (not served).
package app.encoders;

public final class ConfigValue {
    public final int kind;
    public final Object value;

    public ConfigValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
