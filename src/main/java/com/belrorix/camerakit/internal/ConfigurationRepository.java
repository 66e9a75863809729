package com.belrorix.camerakit.internal;

/** The repository of the lens core's configuration. */
public interface ConfigurationRepository {
}
