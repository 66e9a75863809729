package com.belrorix.camerakit.internal;

/**
 * A resource of the lens core given in answer to a filter request; it is released like the other
 * disposables registered for the request.
 */
public interface CoreResourceResponse extends Releasable {
}
