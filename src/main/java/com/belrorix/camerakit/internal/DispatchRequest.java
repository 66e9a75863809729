package com.belrorix.camerakit.internal;

/**
 * A request handed to an Owner's dispatcher.
 */
public interface DispatchRequest {
}
