package com.belrorix.camerakit.internal;

/** A state of a lens's media. */
public abstract class LensMediaState {
    public LensMediaState(int marker) {
    }
}
