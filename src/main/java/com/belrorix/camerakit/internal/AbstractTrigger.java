package com.belrorix.camerakit.internal;

/** A trigger of a lens. */
public abstract class AbstractTrigger {
    public AbstractTrigger(int marker) {
    }
}
