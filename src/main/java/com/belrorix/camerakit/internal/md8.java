package com.belrorix.camerakit.internal;

/**
 * Converts values of one type to and from JSON.
 */
public abstract class md8 {
    public abstract Object a(hm4 jsonReader);

    public abstract void a(tm4 jsonWriter, Object value);
}
