/*
 * Holds two values that may each be null; equality and hash compare both members, and toString
 * prints them as (a, b).
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Serializable;

/** A pair of values, a and b. */
public final class SerializablePair<A, B> implements Serializable {
    public final A a;
    public final B b;

    public SerializablePair(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SerializablePair matches regardless of type parameters, so pairs with equal members
        // compare equal.
        if (!(other instanceof SerializablePair)) {
            return false;
        }
        SerializablePair<?, ?> that = (SerializablePair<?, ?>) other;
        return (a == null ? that.a == null : a.equals(that.a)) && (b == null ? that.b == null : b.equals(that.b));
    }

    @Override
    public int hashCode() {
        // Example: a hashing to 2 and b to 3 gives 2*31+3 = 65; a null member counts as 0.
        return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ')';
    }
}
