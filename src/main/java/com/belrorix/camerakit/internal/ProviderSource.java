package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

/** Creates the flow a provider hands out. */
public interface ProviderSource {
    Flow create();
}
