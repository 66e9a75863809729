package com.belrorix.camerakit.internal;

/** The event of the lens explorer. */
public final class ExplorerEvent implements InputEvent {
    public static final ExplorerEvent INSTANCE = new ExplorerEvent();
}
