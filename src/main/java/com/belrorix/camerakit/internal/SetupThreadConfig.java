/*
 * Value pair of a priority and a count with field-wise equals and hashCode. The no-arg constructor
 * sets both values to Integer.MIN_VALUE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SetupThreadConfig extends BaseHolder4 {
    public final int count;
    public final int priority;

    public SetupThreadConfig() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SetupThreadConfig(int pri, int c) {
        super(0);
        this.priority = pri;
        this.count = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupThreadConfig)) {
            return false;
        }
        SetupThreadConfig ff = (SetupThreadConfig) obj;
        if (priority != ff.priority) {
            return false;
        }
        return count == ff.count;
    }

    @Override
    public final int hashCode() {
        // Example: priority 2 and count 3 give 3 + 62 = 65. For the default pair, MIN_VALUE * 31
        // wraps to MIN_VALUE, and adding MIN_VALUE wraps the sum to 0.
        return count + (priority * 31);
    }

    @Override
    public final String toString() {
        return IntTailAppender.appendAndBuild(StringBuilders.newBuilder("SetupThreadConfig(priority=").append(priority).append(", count="), count, ')');
    }
}
