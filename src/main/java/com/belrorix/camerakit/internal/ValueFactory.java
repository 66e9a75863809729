/*
 * Static factories that box a primitive into a ConfigurationValue tagged with the matching
 * ConfigurationKeyType.
 */
package com.belrorix.camerakit.internal;

public abstract class ValueFactory {
    public static ConfigurationValue ofBoolean(boolean z) {
        return new ConfigurationValue(ConfigurationKeyType.BOOLEAN, Boolean.valueOf(z));
    }

    public static ConfigurationValue ofInteger(int i) {
        return new ConfigurationValue(ConfigurationKeyType.INTEGER, Integer.valueOf(i));
    }

    public static ConfigurationValue ofLong(long j) {
        return new ConfigurationValue(ConfigurationKeyType.LONG, Long.valueOf(j));
    }

    /**
     * Takes no argument and always produces a STRING-typed value holding an empty string.
     */
    public static ConfigurationValue ofString() {
        return new ConfigurationValue(ConfigurationKeyType.STRING, "");
    }
}
