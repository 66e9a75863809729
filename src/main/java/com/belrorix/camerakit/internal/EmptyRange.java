package com.belrorix.camerakit.internal;

/**
 * Shared policy value built with both constructor arguments set to zero.
 */
public final class EmptyRange extends BufferPolicy {
    public static final EmptyRange EMPTY = new EmptyRange();

    public EmptyRange() {
        super(0, 0);
    }
}
