/*
 * Single-method function from one Object to another.
 */
package com.belrorix.camerakit.internal;

public interface ValueTransform {
    Object apply(Object p0);
}
