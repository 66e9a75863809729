package com.belrorix.camerakit.internal;

/** Base of the renderers: b is the kind of track rendered (6 for none). */
public abstract class rx implements Renderer {
    public final int b;

    public rx(int trackType) {
        this.b = trackType;
    }
}
