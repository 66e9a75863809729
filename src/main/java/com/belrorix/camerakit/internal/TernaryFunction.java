/*
 * A function of three untyped arguments with an untyped result.
 */
package com.belrorix.camerakit.internal;

public interface TernaryFunction {
    Object a(Object p0, Object p1, Object p2);
}
