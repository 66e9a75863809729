/*
 * Pairs a lower and an upper SeekPoint, both required non-null, as an immutable value that is
 * compared and hashed by both ends. A single point forms a pair whose two ends are the same
 * object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TypedPair {
    public final SeekPoint lower;

    public final SeekPoint upper;

    public TypedPair(SeekPoint point) {
        this(point, point);
    }

    public TypedPair(SeekPoint lower, SeekPoint upper) {
        this.lower = Assertions.checkNotNull(lower);
        this.upper = Assertions.checkNotNull(upper);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypedPair typedPair = (TypedPair) obj;
        // Ends are compared in order, so a pair with its ends swapped is unequal unless the two
        // ends are equal.
        if (!this.lower.equals(typedPair.lower) || !this.upper.equals(typedPair.upper)) {
            return false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Lower is weighted by 31, so swapping the ends usually changes the hash.
        return this.upper.hashCode() + (this.lower.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.lower);
        String str = "";
        // Equal ends print once, as "[p]", while distinct ends print as "[p, q]".
        if (!this.lower.equals(this.upper)) {
            StringBuilder sb2 = new StringBuilder(", ");
            sb2.append(this.upper);
            str = sb2.toString();
        }
        sb.append(str);
        sb.append("]");
        return sb.toString();
    }
}
