package com.belrorix.camerakit.internal;

/** Plays the children of a timeline in their own order; {@link #length} counts them. */
public class DefaultShuffleOrder implements ShuffleOrder {
    public final int length;

    public DefaultShuffleOrder(int length) {
        this.length = length;
    }

    public final int getLength() {
        return length;
    }
}
