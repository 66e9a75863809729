/*
 * Untyped function from four arguments to one result.
 */
package com.belrorix.camerakit.internal;

public interface QuadFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
