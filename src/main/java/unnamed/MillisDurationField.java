/*
 * Duration field for a one-millisecond unit; it is always precise and supported, and adds values
 * to instants through Preconditions2.safeAdd.
 */
package unnamed;

import java.io.Serializable;

public final class MillisDurationField extends DurationField2 implements Serializable {

    public static final DurationField2 INSTANCE = new MillisDurationField();

    public MillisDurationField() {
    }

    @Override
    public final JodaDurationFieldType getType() {
        return DurationUnitType.MILLIS;
    }

    @Override
    public final int compareTo(DurationField2 other) {
        long otherMillis = other.getUnitMillis();
        // Orders by unit length against 1 ms: a 1 ms unit gives 0, a longer one such as 1000 ms
        // gives -1, a shorter one gives 1.
        return 1L == otherMillis ? 0 : (1L < otherMillis ? -1 : 1);
    }

    @Override
    public final long add(long instant, int value) {
        return Preconditions2.safeAdd(instant, value);
    }

    @Override
    public final long add(long instant, long value) {
        return Preconditions2.safeAdd(instant, value);
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MillisDurationField) {
            // Every instance has a 1 ms unit, so any two instances are equal, which keeps the
            // constant hashCode consistent with equals.
            return 1L == ((MillisDurationField) other).getUnitMillis();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }
}
