package com.belrorix.camerakit.internal;

/** An event of a lens becoming shown or hidden. */
public abstract class LensVisibilityEvent {
    public LensVisibilityEvent(int marker) {
    }
}
