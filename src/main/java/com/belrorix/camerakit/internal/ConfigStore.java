package com.belrorix.camerakit.internal;

/**
 * The store of the SDK's configuration; {@link #create()} makes an empty one.
 */
public final class ConfigStore {
    public static ConfigStore create() {
        return new ConfigStore();
    }
}
