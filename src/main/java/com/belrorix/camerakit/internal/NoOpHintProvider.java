/*
 * Each call to e returns the shared NoOpHint.INSTANCE and creates nothing.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHintProvider extends AbstractFunction implements NoParamFunction {
    public NoOpHintProvider() {
        super(0);
    }

    @Override
    public final Object e() {
        return NoOpHint.INSTANCE;
    }
}
