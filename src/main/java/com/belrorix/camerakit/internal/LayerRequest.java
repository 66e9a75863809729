package com.belrorix.camerakit.internal;

/** A request for a render layer. */
public interface LayerRequest {
    Object getId();
}
