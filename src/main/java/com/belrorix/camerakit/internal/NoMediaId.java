package com.belrorix.camerakit.internal;

/** The media id of no selected media, the default of a shown lens's selection. */
public final class NoMediaId implements MediaId {
    public static final NoMediaId instance = new NoMediaId();

    private NoMediaId() {
    }
}
