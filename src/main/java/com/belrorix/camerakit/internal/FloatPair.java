/*
 * Immutable pair of two arbitrary objects, with value equality and a string form in parentheses.
 */
package com.belrorix.camerakit.internal;

/** Two values combined into one. */
public final class FloatPair {
    public final Object first;
    public final Object second;

    public FloatPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatPair)) {
            return false;
        }
        FloatPair that = (FloatPair) other;
        // Either component may be null. Objects.equals treats two nulls as equal.
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public final int hashCode() {
        // Null components hash as 0, so the pair (null, "a") gives 0 * 31 + 97 = 97.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
