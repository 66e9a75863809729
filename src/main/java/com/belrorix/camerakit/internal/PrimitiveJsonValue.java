/*
 * Holds one JSON primitive and gives it value-based equality, where numbers compare by value
 * across boxed types. equals and hashCode both pick a path by isIntegralNumber, then by whether
 * the value is a Number, and getNumber supplies the numeric view for both.
 */
package com.belrorix.camerakit.internal;

import java.math.BigInteger;
import unnamed.*;

/**
 * Primitive value within JSON: a string, number, or boolean.
 */
public final class PrimitiveJsonValue extends JsonElement {
    public final Object value;

    public PrimitiveJsonValue(Boolean bool) {
        value = JsonPreconditions.checkNotNull(bool);
    }

    public PrimitiveJsonValue(Number number) {
        value = JsonPreconditions.checkNotNull(number);
    }

    public PrimitiveJsonValue(String str) {
        value = JsonPreconditions.checkNotNull(str);
    }

    public static boolean isIntegralNumber(PrimitiveJsonValue primitiveJsonValue) {
        Object obj = primitiveJsonValue.value;
        // Only whole-number boxed types count; a numeric String or a Double does not.
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final Number getNumber() {
        Object obj = value;
        // A String value is wrapped in StringBackedNumber; a Boolean value fails the cast with
        // ClassCastException.
        return obj instanceof String ? new StringBackedNumber((String) obj) : (Number) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrimitiveJsonValue.class != obj.getClass()) {
            return false;
        }
        PrimitiveJsonValue primitiveJsonValue = (PrimitiveJsonValue) obj;
        Object otherValue = primitiveJsonValue.value;
        if (this.value == null) {
            return otherValue == null;
        } else if (isIntegralNumber(this) && isIntegralNumber(primitiveJsonValue)) {
            return getNumber().longValue() == primitiveJsonValue.getNumber().longValue();
        } else {
            Object thisValue = this.value;
            // Mixed or floating numbers compare as doubles, so Double 2.0 equals Integer 2, and
            // two NaN values count as equal.
            if ((thisValue instanceof Number) && (otherValue instanceof Number)) {
                double doubleValue = getNumber().doubleValue();
                double doubleValue2 = primitiveJsonValue.getNumber().doubleValue();
                return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
            }
            // Strings and booleans, or a number against a non-number, use the value's own equals.
            return thisValue.equals(primitiveJsonValue.value);
        }
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegralNumber(this)) {
            doubleToLongBits = getNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getNumber().doubleValue());
        }
        // Folds the 64 bits into an int by XOR of the high and low halves; for Long 5 that is 0 ^
        // 5 = 5.
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }
}
