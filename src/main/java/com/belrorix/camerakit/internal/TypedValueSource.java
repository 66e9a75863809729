package com.belrorix.camerakit.internal;

/**
 * Holds the current configuration values by key.
 */
public interface TypedValueSource {
    Value read(ConfigurationQuery key);

    /** The value stored for a key. */
    interface Value {
        Object value();
    }
}
