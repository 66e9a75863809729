package com.belrorix.camerakit.internal;

/**
 * A configuration value: its declared type and its default.
 */
public class ConfigurationValue {
    public final ConfigurationKeyType type;
    public final Object defaultValue;

    public ConfigurationValue(ConfigurationKeyType type, Object defaultValue) {
        this.type = type;
        this.defaultValue = defaultValue;
    }
}
