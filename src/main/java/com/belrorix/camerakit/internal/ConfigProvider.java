package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

/**
 * Single accessor that returns the configuration as a Flow.
 */
public interface ConfigProvider {
    Flow getConfig();
}
