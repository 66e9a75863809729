/*
 * Growable array of primitive longs: add doubles the capacity when full, clone copies only the
 * used values, and toString prints them as "[a, b, c]".
 */
package com.belrorix.camerakit.internal;

public final class LongList implements Cloneable {
    public long[] values;
    public int size;


    public LongList() {
        this(10);
    }

    public LongList(final int capacity) {
        // A positive capacity is required, which also ensures doubling in add never leaves a
        // zero-length array.
        if (capacity < 1) {
            throw new IllegalArgumentException(Messages.format("The capacity should be positive:", capacity));
        }
        values = new long[capacity];
        size = 0;
    }

    public final void add(final long value) {
        final int currentCapacity = values.length;
        // For example, with capacity 10 and size 10, adding an eleventh value copies into a new
        // array of 20 before storing at index 10.
        if (size + 1 > currentCapacity) {
            final long[] currentValues = values;
            System.arraycopy(currentValues, 0, values = new long[currentCapacity * 2], 0, currentCapacity);
        }
        values[size++] = value;
    }

    @Override
    public final Object clone() {
        // Math.max keeps the capacity at least 1 for an empty list, because the constructor
        // rejects 0.
        final LongList clone = new LongList(Math.max(size, 1));
        System.arraycopy(values, 0, clone.values, 0, size);
        clone.size = size;
        return clone;
    }


    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(values[0]);
        // Values after the first are each preceded by ", ", so [1, 2, 3] has no trailing
        // separator.
        for (int i = 1; i != size; ++i) {
            builder.append(',');
            builder.append(' ');
            builder.append(values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
