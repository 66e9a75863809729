/*
 * a(String) only builds the exception. a(Object, String) throws it when the value is null and
 * otherwise returns the value unchanged.
 */
package com.belrorix.camerakit.internal;

/**
 * Null checks of the flows.
 */
public abstract class ObjectHelper {
    public static NullPointerException a(String message) {
        return new NullPointerException(message);
    }

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
