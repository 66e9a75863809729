/*
 * Declares a function that takes three objects and returns an object.
 */
package com.belrorix.camerakit.internal;

public interface tx3 {
    Object a(Object p0, Object p1, Object p2);
}
