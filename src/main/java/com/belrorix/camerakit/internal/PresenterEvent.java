package com.belrorix.camerakit.internal;

/** An event that the carousel presenter hands on (e.g. a lens requested by its id). */
public abstract class PresenterEvent {
    public PresenterEvent(int marker) {
    }
}
