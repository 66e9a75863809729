package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoOpProvider implements ProviderSource {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public Flow create() {
        return new SingleFlow(UnitValue.INSTANCE);
    }
}
