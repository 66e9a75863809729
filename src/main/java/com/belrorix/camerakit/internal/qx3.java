/*
 * A function of two arguments that returns one result; a lambda can implement it.
 */
package com.belrorix.camerakit.internal;

public interface qx3 {
    Object a(Object p1, Object p2);
}
