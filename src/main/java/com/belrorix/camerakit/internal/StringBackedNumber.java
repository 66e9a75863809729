/*
 * Keeps a numeric literal's exact text and converts it on each call. Equality, hashing and
 * toString all go by that text, not by the numeric value.
 */
package com.belrorix.camerakit.internal;

import java.math.BigDecimal;

/**
 * A number held as the text it was read from; it is parsed when its value is asked for.
 */
public final class StringBackedNumber extends Number {
    public final String value;

    public StringBackedNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            // Falls back from int to long, truncated to the low 32 bits: "3000000000" gives
            // -1294967296. Decimal or larger text then goes through BigDecimal.
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            // Text like "1.5e3" fails Long.parseLong and becomes 1500 through BigDecimal. Text
            // that is not a number at all throws NumberFormatException.
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // "1.0" and "1" are unequal here even though their values are equal.
        return this == other || (other instanceof StringBackedNumber && this.value.equals(((StringBackedNumber) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
