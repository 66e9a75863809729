/*
 * Gives instants a shared ordering, equality and hash built from getMillis() and getChronology(),
 * and leaves text output to ToStringStyle.DEFAULT. Ordering looks only at the millisecond value,
 * while equality also needs matching chronologies, so two instants can compare as 0 and still not
 * be equal.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractInstant implements Instant {
    @Override
    public String toString() {
        return ToStringStyle.DEFAULT.toString(this);
    }

    @Override
    public final int compareTo(Object instant) {
        // The cast means an argument that is not an Instant throws ClassCastException instead of
        // giving a result.
        Instant other = (Instant) instant;
        if (this == other) {
            return 0;
        }

        long otherMillis = other.getMillis();
        long millis = this.getMillis();
        if (millis == otherMillis) {
            return 0;
        }
        // Comparing instead of subtracting keeps the sign right even when the two longs are far
        // apart.
        return millis < otherMillis ? -1 : 1;
    }

    @Override
    public final boolean equals(Object readableInstant) {
        boolean result;
        if (this == readableInstant) {
            result = true;
        } else if (!(readableInstant instanceof Instant)) {
            result = false;
        } else {
            Instant other = (Instant) readableInstant;
            if (this.getMillis() == other.getMillis()) {
                Chronology chronology = this.getChronology();
                Chronology otherChronology = other.getChronology();
                if (chronology == otherChronology) {
                    result = true;
                } else {
                    // Chronologies that are different objects count as equal only when both are
                    // non-null and equals agrees; a null on one side gives false.
                    result = chronology != null && otherChronology != null ? chronology.equals(otherChronology) : false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit millis into 32 bits by XOR of the high and low halves; for example,
        // millis 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        int millisHash = (int) (this.getMillis() ^ this.getMillis() >>> 32);
        Chronology chrono = this.getChronology();
        return chrono.hashCode() + millisHash;
    }
}
