/*
 * Zero-argument function exposed as the shared INSTANCE; invoke returns Observable2.just applied
 * to EmptyValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;
import unnamed.NoArgFunction;

public final class DefaultProvider2 extends ArityLambda implements NoArgFunction {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    public DefaultProvider2() {
        // Arity 0 matches the argument-free invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Observable2.just(EmptyValue.INSTANCE);
    }
}
