/*
 * Holds a number as its original text and parses it again on every read, picking the parser by the
 * requested type. Integer reads try the narrowest exact parse first and fall back to wider ones,
 * while equality and hashing compare the text, so "1" and "1.0" are different values.
 */
package unnamed;

import java.math.BigDecimal;

/** A number kept as its text and parsed when read. */
public final class LazyNumber extends Number {
    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // Reached for integers outside int range; the cast keeps the low 32 bits, so
                // "3000000000" gives -1294967296.
                return (int) Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                // Reached for decimals or exponents, e.g. "2.9" gives 2 since BigDecimal.intValue
                // drops the fraction; text that is not a number throws NumberFormatException here.
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LazyNumber && value.equals(((LazyNumber) other).value));
    }
}
