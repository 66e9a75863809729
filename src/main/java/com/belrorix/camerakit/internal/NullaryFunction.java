/*
 * A function of no arguments whose invoke returns an Object.
 */
package com.belrorix.camerakit.internal;

public interface NullaryFunction {
    Object invoke();
}
