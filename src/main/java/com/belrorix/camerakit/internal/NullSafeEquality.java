/*
 * Equal when both are the same reference, both are null, or a.equals(b) holds.
 */
package com.belrorix.camerakit.internal;

/**
 * Equality that allows nulls.
 */
public abstract class NullSafeEquality {
    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
