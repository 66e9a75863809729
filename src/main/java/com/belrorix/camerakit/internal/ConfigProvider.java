package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

/**
 * Single accessor that returns the configuration as a Flow.
 */
public interface ConfigProvider {
    Flow getConfig();

    /** The boolean value configured for key, when there is one. */
    Object getBoolean(ConfigKey key);
}
