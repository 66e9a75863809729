package com.belrorix.camerakit.internal;

/** A renderer of one kind of track. */
public interface Renderer {
}
