package com.belrorix.camerakit.internal;

/** A key of a configuration value. */
public interface ConfigKey {
}
