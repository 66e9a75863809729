/*
 * Singleton whose get returns Observable2.just wrapped around MetricsReporter.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StaticCoreProvider implements ValueProvider {

    public static final StaticCoreProvider INSTANCE = new StaticCoreProvider();

    @Override
    public final Observable2 get() {
        return Observable2.just(MetricsReporter.INSTANCE);
    }
}
