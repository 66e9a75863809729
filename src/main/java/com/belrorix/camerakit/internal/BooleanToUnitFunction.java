/*
 * Singleton one-argument function that unboxes its Boolean argument, discards it and returns
 * Unit2.INSTANCE. A null or non-Boolean argument fails in the cast or unboxing.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class BooleanToUnitFunction extends AbstractFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit2.INSTANCE;
    }

    public static final BooleanToUnitFunction INSTANCE = new BooleanToUnitFunction();

    public BooleanToUnitFunction() {
        super(1);
    }
}
