package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StaticCoreProvider implements ValueFactory {

    public static final StaticCoreProvider INSTANCE = new StaticCoreProvider();

    @Override
    public final Object get() {
        return Observable2.just(MetricsReporter.INSTANCE);
    }
}
