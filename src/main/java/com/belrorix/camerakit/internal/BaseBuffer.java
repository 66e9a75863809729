package com.belrorix.camerakit.internal;

import unnamed.*;

/** Base of the buffers: the flags of the buffered sample. */
public abstract class BaseBuffer {
    public int flags;

    /** Empties the buffer for reuse. */
    public void clear() {
        flags = 0;
    }
}
