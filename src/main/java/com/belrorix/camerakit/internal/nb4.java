/*
 * Describes an object as its simple class name, "@" and identity hash in hex.
 */
package com.belrorix.camerakit.internal;

/** Describes objects as text. */
public final class nb4 {
    public static final nb4 E = new nb4();

    public String a(Object value) {
        // A null value throws NullPointerException.
        return value.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
