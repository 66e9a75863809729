package com.belrorix.camerakit.internal;

/** A request for the screen's frames, made by a ScreenProvider. */
public interface ScreenRequest {
}
