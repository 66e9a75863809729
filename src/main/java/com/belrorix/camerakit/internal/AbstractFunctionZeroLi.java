/*
 * An abstract base whose constructor takes an int arity and stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFunctionZeroLi {
    public AbstractFunctionZeroLi(int arity) {
    }
}
