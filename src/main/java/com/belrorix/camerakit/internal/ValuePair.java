package com.belrorix.camerakit.internal;

/**
 * Two values held together.
 */
public interface ValuePair {
    Object getFirstValue();

    Object getSecondValue();

    /** The second value. */
    default Object getSecondary() {
        return getSecondValue();
    }
}
