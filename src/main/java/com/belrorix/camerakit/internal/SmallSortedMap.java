package com.belrorix.camerakit.internal;

/** A map whose entries check that it may still be changed. */
public abstract class SmallSortedMap {
    public boolean isImmutable;

    /** Throws when the map was made immutable. */
    public final void a() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
