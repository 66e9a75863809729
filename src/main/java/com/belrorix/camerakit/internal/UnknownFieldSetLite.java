package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** The fields of a message that its schema does not know: each is kept as its tag and its value. */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite f = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /** False once the set is frozen; then storing throws. */
    public boolean e;

    private UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.e = mutable;
    }

    /** A new, empty, mutable set. */
    public static UnknownFieldSetLite b() {
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    /** Stores one field under its tag (field number and wire type). */
    public void a(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
