package com.belrorix.camerakit.internal;

/**
 * A date-time field that wraps another one (c) under its own type (b).
 */
public abstract class b02 extends rw1 {
    public final rw1 c;
    public final tw1 b;

    public b02(rw1 wrapped, tw1 type) {
        if (wrapped == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.c = wrapped;
        this.b = type;
    }

    /** Adds value units, in the unit of the wrapped field. */
    @Override
    public long a(int value, long instant) {
        return this.c.a(value, instant);
    }

    @Override
    public tw1 getType() {
        return this.b;
    }
}
