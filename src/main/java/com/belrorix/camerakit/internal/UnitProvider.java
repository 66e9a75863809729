/*
 * No-argument function that returns EmptyValue.INSTANCE on every call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;
import unnamed.NoArgFunction;

public final class UnitProvider extends AbstractFunction implements NoArgFunction {
    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }

    public UnitProvider() {
        super(0);
    }
}
