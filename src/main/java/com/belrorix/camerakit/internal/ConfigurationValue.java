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

    /** The key of the server configuration that overrides the default, or null. */
    public String configKey;
    /** The study and its variable that override the default, or null. */
    public String studyName;
    public String studyVariable;
    /** The numeric key under which the value is stored on the device, or -1. */
    public int numericKey = -1;

    public static ConfigurationValue ofBoolean(boolean defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.BOOLEAN, defaultValue);
    }

    public static ConfigurationValue ofInt(int defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.INTEGER, defaultValue);
    }

    public static ConfigurationValue ofLong(long defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.LONG, defaultValue);
    }

    public static ConfigurationValue ofString(String defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.STRING, defaultValue);
    }

    public static ConfigurationValue ofBytes(byte[] defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.BYTES, defaultValue);
    }

    public static ConfigurationValue ofEnum(Enum<?> defaultValue) {
        return new ConfigurationValue(ConfigurationKeyType.ENUM, defaultValue);
    }

    /** A value with no default content: an empty byte array. */
    public static ConfigurationValue empty() {
        return ofBytes(new byte[0]);
    }

    public final ConfigurationValue withConfigKey(String configKey) {
        this.configKey = configKey;
        return this;
    }

    public final ConfigurationValue withStudyVariable(String studyName, String studyVariable) {
        this.studyName = studyName;
        this.studyVariable = studyVariable;
        return this;
    }

    public final ConfigurationValue withNumericKey(int numericKey) {
        this.numericKey = numericKey;
        return this;
    }
}
