/*
 * One-argument function that ignores its input and always returns the Builder2 given at
 * construction.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1 {

    public final Builder2 value;

    public ConstantFunction(final Builder2 value) {
        this.value = value;
    }

    @Override
    public final Object invoke(final Object ignored) {
        return value;
    }

}
