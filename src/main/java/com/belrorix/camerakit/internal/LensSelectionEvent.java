package com.belrorix.camerakit.internal;

/** The event of a lens being selected. */
public interface LensSelectionEvent {
}
