package com.belrorix.camerakit.internal;

/** A touch on the camera preview, as the touch handlers pass it on. */
public interface TouchEvent2 {
}
