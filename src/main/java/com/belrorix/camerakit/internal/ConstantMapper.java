/*
 * Maps any non-null input to the shared EmptyStream instance, whatever its value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConstantMapper implements IoThrowingFunction {
    public ConstantMapper(Observable2 upstream, ItemMapper mapper) {
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException instead of yielding the empty stream.
        java.util.Objects.requireNonNull(obj);
        return EmptyStream.INSTANCE;
    }
}
