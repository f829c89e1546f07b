/*
 * Holds one shared ConfigValue, built with 22 and null when the class loads.
 */
package app.util;

import app.encoders.ConfigValue;

public abstract class ConfigDefaults {

    public static final ConfigValue DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new ConfigValue(22, null);
    }
}
