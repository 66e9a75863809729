package com.belrorix.camerakit.internal;

/**
 * Base of the kinds of provider.
 */
public interface ProviderType {
}
