/*
 * Holds two values, exposes them through the internal ValuePair interface, and bases equality and
 * hashing on both through Objects, so null members are allowed.
 */
package unnamed;

/**
 * Two values held together: {@link #first} and {@link #second}. Compares, hashes and prints by
 * both values.
 */
public final class ValuePair<A, B> implements com.belrorix.camerakit.internal.ValuePair {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object getFirstValue() {
        return first;
    }

    @Override
    public Object getSecondValue() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is against this class, so another implementation of the internal interface
        // holding equal values is not equal.
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair<?, ?> pair = (ValuePair<?, ?>) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Example: a first value hashing to 2 and a second hashing to 5 give 2*31+5 = 67; null
        // members hash to 0.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        // Prints as a parenthesised pair, such as (1, x); a null member prints as null.
        return "(" + first + ", " + second + ')';
    }
}
