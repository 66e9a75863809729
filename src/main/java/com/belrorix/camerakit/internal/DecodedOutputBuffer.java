package com.belrorix.camerakit.internal;

/** A buffer that a decoder writes its output to. */
public abstract class DecodedOutputBuffer {
    /** The flags of the buffer. */
    public int flags;

    /** Empties the buffer for reuse. */
    public void clear() {
        flags = 0;
    }
}
