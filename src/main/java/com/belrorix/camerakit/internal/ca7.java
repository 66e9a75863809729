package com.belrorix.camerakit.internal;

/**
 * A duration field that is another one (b) scaled, under the given duration type (c).
 */
public final class ca7 extends r73 {
    public final r73 b;
    public final Object c;

    public ca7(r73 field, Object durationType) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.b = field;
        this.c = durationType;
    }
}
