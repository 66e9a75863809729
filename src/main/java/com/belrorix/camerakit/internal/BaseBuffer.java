package com.belrorix.camerakit.internal;

/** Base of the buffers: the flags of the buffered sample. */
public abstract class BaseBuffer {
    public int flags;

    /** Empties the buffer for reuse. */
    public void clear() {
        flags = 0;
    }
}
