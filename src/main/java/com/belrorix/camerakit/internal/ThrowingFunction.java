/*
 * Shared Function that never returns normally: apply passes its argument to TypeChecks.check and
 * then throws UnhandledCaseException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ThrowingFunction implements Function {
    public static final ThrowingFunction INSTANCE = new ThrowingFunction();

    public ThrowingFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        TypeChecks.check(obj);
        throw new UnhandledCaseException();
    }
}
