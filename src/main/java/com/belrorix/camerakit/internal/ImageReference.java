package com.belrorix.camerakit.internal;

/** Holds an image until it is released; the image is released with it. */
public final class ImageReference {
    public final Releasable value;
    private boolean released;

    public ImageReference(Releasable value) {
        this.value = value;
    }

    /** Throws once the reference was released. */
    public final synchronized void checkValid() {
        if (released) {
            throw new IllegalStateException("Reference was released");
        }
    }

    public final synchronized Releasable getResource() {
        checkValid();
        return value;
    }

    public final synchronized boolean isActive() {
        return !released;
    }

    public final synchronized void release() {
        if (!released) {
            released = true;
            value.release();
        }
    }
}
