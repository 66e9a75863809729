/*
 * Wraps one fixed value. Every callable, supplier and function entry point returns that value and
 * ignores any argument.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class ConstantSupplier2 implements Callable, Supplier2, IoThrowingFunction {
    /**
     * Set once in the constructor and may be null.
     */
    public final Object value;

    public ConstantSupplier2(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return this.value;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
