/*
 * Holds one option entry: an enabled switch, threshold, limit, count, name and label. Static
 * setters change a given instance and set one presentFlags bit each. l(int) answers the same
 * numbered requests as ModelInfo's, for Options.
 */
package app.model.config;

import com.google.android.gms.internal.mlkit_acceleration.e2_2;
import com.google.android.gms.internal.mlkit_acceleration.z0_2;

public final class Options extends z0_2 {
    private static final Options DEFAULT_INSTANCE = new Options();
    private boolean enabled;
    private float threshold;
    private int limit;
    private String name = "";
    private int count;
    private String label = "";
    /**
     * Bits for assigned fields: enabled 1, name 2, label 4, count 8, threshold 16, limit 32.
     * Setting the label and the limit gives 36.
     */
    private int presentFlags;

    static {
        z0_2.h(Options.class, DEFAULT_INSTANCE);
    }

    public static OptionsBuilder newBuilder() {
        // Request 5 maps to case 4, a new OptionsBuilder.
        return (OptionsBuilder) DEFAULT_INSTANCE.l(5);
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(Options options, boolean value) {
        options.presentFlags |= 1;
        options.enabled = value;
    }

    public static void setThreshold(Options options, float value) {
        options.presentFlags |= 16;
        options.threshold = value;
    }

    public static void setLimit(Options options, int value) {
        options.presentFlags |= 32;
        options.limit = value;
    }

    public static void setName(Options options, String value) {
        options.presentFlags |= 2;
        options.name = value;
    }

    public static void setLabel(Options options, String value) {
        // A null label throws NullPointerException before the flag or the field changes.
        value.getClass();
        options.presentFlags |= 4;
        options.label = value;
    }

    public static void setCount(Options options, int value) {
        options.presentFlags |= 8;
        options.count = value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    // Dispatches the message runtime's requests: initialization flag, schema info, new instance, builder, default instance.
    @Override
    public final Object l(int methodToInvoke) {
        // Requests count from 1: 1 gives the byte 1, 3 the schema, 4 a new Options, 5 a builder
        // and 6 the default; anything else gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new e2_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }
}
