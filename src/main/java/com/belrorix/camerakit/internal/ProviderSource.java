package com.belrorix.camerakit.internal;

/** Creates the flow a provider hands out. */
public interface ProviderSource {
    Flow create();
}
