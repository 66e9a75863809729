package com.belrorix.camerakit.internal;

public final class NoOpHintProvider extends AbstractFunction implements ax3 {
    public NoOpHintProvider() {
        super(0);
    }

    @Override
    public final Object e() {
        return NoOpHint.INSTANCE;
    }
}
