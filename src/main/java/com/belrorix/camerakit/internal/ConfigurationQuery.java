package com.belrorix.camerakit.internal;

/**
 * A configuration key that is read by name, with its declared type and default in {@link #getDelegate()}.
 */
public interface ConfigurationQuery {
    String getName();

    ConfigurationValue getDelegate();

    /** What a client may do with the key. */
    java.util.EnumSet<PropertyAccess> getPermissions();

    /** Fails when the key has no name or no declared value. */
    default void requireValid() {
        String name = getName();
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Configuration key has no name: " + this);
        }
        if (getDelegate() == null) {
            throw new IllegalArgumentException("Configuration key [" + name + "] has no value");
        }
    }
}
