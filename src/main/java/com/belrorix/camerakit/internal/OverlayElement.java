package com.belrorix.camerakit.internal;

/** An element drawn over a lens item, such as a badge. */
public abstract class OverlayElement {
    public OverlayElement(int marker) {
    }
}
