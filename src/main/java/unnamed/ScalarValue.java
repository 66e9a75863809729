package unnamed;

import java.math.BigInteger;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 *
 */
public final class ScalarValue extends JsonElement {
    /**
     * setValue accepts a value whose class is assignable to one of these entries, in addition to
     * Number and String.
     */
    public static final Class<?>[] PRIMITIVE_AND_BOXED_TYPES = new Class<?>[] {
            Integer.TYPE,       Long.TYPE,      Short.TYPE,     Float.TYPE,     Double.TYPE, Byte.TYPE,
            Boolean.TYPE,       Character.TYPE, Integer.class,  Long.class,     Short.class, Float.class,
            Double.class,       Byte.class,     Boolean.class,  Character.class
    };

    public Object value;

    /**
     * A Character is stored as a one-character String. Any value that is not a Number, String or
     * boxed primitive passes false to requireArgumentFlag. A null value fails at getClass() with
     * NullPointerException.
     */
    private void setValue(Object value) {
        if (value instanceof Character) {
            // characters are stored as single-character strings
            char c = (Character) value;
            this.value = String.valueOf(c);
        } else {
            boolean isPrimitive = value instanceof Number || value instanceof String;
            if (!isPrimitive) {
                Class<?> valueClass = value.getClass();
                for (Class<?> primitiveClass : PRIMITIVE_AND_BOXED_TYPES) {
                    if (primitiveClass.isAssignableFrom(valueClass)) {
                        isPrimitive = true;
                        break;
                    }
                }
            }
            LensesUtils.requireArgumentFlag(isPrimitive);
            this.value = value;
        }
    }

    /**
     * Create a primitive using the specified Boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public ScalarValue(Boolean bool) {
        setValue(bool);
    }

    /**
     * Create a primitive using the specified Number value.
     *
     * @param number the value to create the primitive with.
     */
    public ScalarValue(Number number) {
        setValue(number);
    }

    /**
     * Create a primitive using the specified String value.
     *
     * @param string the value to create the primitive with.
     */
    public ScalarValue(String string) {
        setValue(string);
    }

    /**
     * BigInteger and the fixed-width integer types count as integral. Float, Double and other
     * Number types do not.
     */
    private static boolean isIntegral(ScalarValue primitive) {
        if (primitive.value instanceof Number) {
            Number num = (Number) primitive.value;
            return num instanceof BigInteger || num instanceof Long || num instanceof Integer
                    || num instanceof Short || num instanceof Byte;
        }
        return false;
    }

    /**
     * Returns this element as a boolean.
     *
     * @return the Boolean value, or the string form of this element parsed as a boolean.
     */
    public final boolean getBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Check to see if the value as a String is "true" in any case.
        return Boolean.parseBoolean(getString());
    }

    /**
     * Returns this element as a {@link Number}; string values are wrapped lazily,
     * other non-numeric values cause a {@link ClassCastException}.
     *
     * @return this element as a {@link Number}.
     */
    public final Number getNumber() {
        // A string is wrapped without parsing it here. A Boolean value fails the cast.
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    /**
     * Returns this element as a string value; numbers and booleans are converted to their string form.
     *
     * @return this element as a string value.
     */
    public final String getString() {
        if (value instanceof Number) {
            return getNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        ScalarValue other = (ScalarValue) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integral values compare by longValue, so Integer 1 equals Long 1.
        if (isIntegral(this) && isIntegral(other)) {
            return getNumber().longValue() == other.getNumber().longValue();
        }
        // Other numbers compare as doubles, so Integer 1 equals Double 1.0, and NaN equals NaN.
        // The string "1" never equals the number 1.
        if (value instanceof Number && other.value instanceof Number) {
            double a = getNumber().doubleValue();
            double b = other.getNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            // This constant is used only when value is null.
            return 31;
        }
        if (isIntegral(this)) {
            // Folds the 64-bit value into an int. For example, Long 5 hashes to 5.
            long value = getNumber().longValue();
            return (int)(value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
