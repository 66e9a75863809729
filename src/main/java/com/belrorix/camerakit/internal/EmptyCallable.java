/*
 * Stateless singleton extending AbstractFunctionZero with constructor argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCallable extends AbstractFunctionZero {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    public EmptyCallable() {
        super(0);
    }
}
