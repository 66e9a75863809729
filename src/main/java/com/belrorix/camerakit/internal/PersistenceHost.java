package com.belrorix.camerakit.internal;

/** Holds the listener that the lens core reports persisted data to. */
public final class PersistenceHost {
    public Object persistenceListener;
}
