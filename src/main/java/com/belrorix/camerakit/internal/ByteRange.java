/*
 * Immutable pair of long bounds compared by value. The constructor rejects a negative bound
 * through Assertions.checkArgument but does not require lowerBound to be at most upperBound. ZERO
 * is the shared (0, 0) instance and DEFAULT refers to the same object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ByteRange {
    public static final ByteRange DEFAULT;
    public static final ByteRange ZERO = new ByteRange(0, 0);
    public final long lowerBound;
    public final long upperBound;

    static {
        // These three instances are built and discarded, so they only run the constructor checks
        // and none of them is stored.
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0);
        new ByteRange(0L, Long.MAX_VALUE);
        DEFAULT = ZERO;
    }

    public ByteRange(long lowerBound, long upperBound) {
        boolean z = true;
        Assertions.checkArgument(lowerBound >= 0);
        // Passes false for a negative upperBound and true otherwise, so this is the same check as
        // upperBound >= 0.
        Assertions.checkArgument(upperBound < 0 ? false : z);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        if (this.lowerBound == byteRange.lowerBound && this.upperBound == byteRange.upperBound) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each bound is cast to int before mixing, so ranges that differ only above the low 32
        // bits share a hash; for example, (1, 2) gives 1 * 31 + 2 = 33.
        return (((int) this.lowerBound) * 31) + ((int) this.upperBound);
    }
}
