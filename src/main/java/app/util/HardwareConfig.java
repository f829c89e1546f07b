/*
 * Three hardware configurations, each carrying a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package app.util;

public enum HardwareConfig implements ValueProvider {
    HARDWARE_CONFIG_UNKNOWN(0),
    HARDWARE_CONFIG_CPU(1),
    HARDWARE_CONFIG_CPU_GPU(2);

    public final int value;

    private HardwareConfig(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

}
