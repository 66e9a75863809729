/*
 * Value class that pairs a result with its Rect2 bounds and compares, hashes and prints them by
 * both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** The outcome of an operation that gave {@link #value}, with the {@link #bounds} it applies to. */
public class ValueOutcome {
    public final Object value;
    public final Rect2 bounds;

    public ValueOutcome(Object value, Rect2 bounds) {
        this.value = value;
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check lets subclasses match, since the class is not final; either field
        // may be null, because Objects.equals handles nulls.
        if (!(other instanceof ValueOutcome)) {
            return false;
        }
        ValueOutcome that = (ValueOutcome) other;
        return Objects.equals(value, that.value) && Objects.equals(bounds, that.bounds);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives equal hashes to any outcomes that equals accepts, including ones with
        // null fields.
        return Objects.hash(value, bounds);
    }

    @Override
    public String toString() {
        return "ValueOutcome(value=" + value + ", bounds=" + bounds + ')';
    }
}
