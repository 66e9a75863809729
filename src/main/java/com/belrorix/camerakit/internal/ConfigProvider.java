package com.belrorix.camerakit.internal;

/**
 * Single accessor that returns the configuration as a Flow.
 */
public interface ConfigProvider {
    Flow getConfig();
}
