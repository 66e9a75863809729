package com.belrorix.camerakit.internal;

/**
 * A partial date-time with its field values: b(type) tells whether it holds the field, a(type) its value.
 */
public abstract class md5 implements ax6 {
    public abstract boolean b(tw1 type);

    public abstract int a(tw1 type);
}
