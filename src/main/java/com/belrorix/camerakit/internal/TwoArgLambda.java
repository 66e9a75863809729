/*
 * Declares a function that takes two values and returns one result.
 */
package com.belrorix.camerakit.internal;

public interface TwoArgLambda {
    Object a(Object p1, Object p2);
}
