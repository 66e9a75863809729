package com.belrorix.camerakit.internal;

/**
 * The one import source that a lens maps to (null when it has none), as the carousel layout reads it.
 */
public final class LensResultWrapper {
    public final ImportSource source;

    public LensResultWrapper(ImportSource source) {
        this.source = source;
    }
}
