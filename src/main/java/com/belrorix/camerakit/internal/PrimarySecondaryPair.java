package com.belrorix.camerakit.internal;

/** A pair of a primary and a secondary value. */
public final class PrimarySecondaryPair {
    private final Object first;
    private final Object second;

    public PrimarySecondaryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object second() {
        return second;
    }
}
