package com.belrorix.camerakit.internal;

/**
 * The type of the value that a configuration key holds.
 */
public enum ConfigurationKeyType {
    BOOLEAN, INTEGER, LONG, FLOAT, DOUBLE, STRING, BYTES, ENUM
}
