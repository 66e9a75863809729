/*
 * Stateless shared function that returns the EmptyValue singleton for every input, null included.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConstantFunction2 implements Function {
    public static final ConstantFunction2 INSTANCE = new ConstantFunction2();

    @Override
    public final Object apply(Object obj) {
        return EmptyValue.INSTANCE;
    }
}
