package com.belrorix.camerakit.internal;

/** Base of the media sources. */
public abstract class MediaSource {
    public MediaSource() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public MediaSource(int kind) {
    }
}
