/*
 * Immutable, serializable holder of three values whose equality, hash and text are built from all
 * three fields in order.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

/** Three values. */
public final class ValueTriple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueTriple)) {
            return false;
        }
        ValueTriple other = (ValueTriple) o;
        // Each field is compared through Intrinsics2.areEqual; generic parameters are erased at
        // runtime, so only the values themselves matter.
        return Intrinsics2.areEqual(first, other.first) && Intrinsics2.areEqual(second, other.second)
                && Intrinsics2.areEqual(third, other.third);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; for example, (1, null, 2) hashes to (1*31 + 0)*31 + 2 = 963.
        int result = first == null ? 0 : first.hashCode();
        result = result * 31 + (second == null ? 0 : second.hashCode());
        return result * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        // Prints a triple as, for example, (1, null, 2).
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
