package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** A group of ads played at one point of the content: how many, their states and durations. */
public final class AdGroup {
    /** The number of ads, or -1 while not known. */
    public final int count;
    public final int[] states;
    public final long[] durationsUs;

    public AdGroup() {
        this.count = -1;
        this.states = new int[0];
        this.durationsUs = new long[0];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AdGroup group = (AdGroup) other;
        return count == group.count && Arrays.equals(states, group.states) && Arrays.equals(durationsUs, group.durationsUs);
    }

    @Override
    public int hashCode() {
        return (count * 31 + Arrays.hashCode(states)) * 31 + Arrays.hashCode(durationsUs);
    }
}
