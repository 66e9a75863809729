/*
 * Zero-argument function that returns the shared EmptyValue.INSTANCE on every call.
 */
package com.belrorix.camerakit.internal;

public final class EmptyAccessor extends AbstractFunction implements Function02 {
    public EmptyAccessor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
}
