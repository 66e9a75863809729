/*
 * Wraps one value of any type, set once in a.
 */
package com.belrorix.camerakit.internal;

public final class kv7 {
    public final Object a;

    public kv7(Object value) {
        this.a = value;
    }
}
