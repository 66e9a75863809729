package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanSwitchMapper implements IoThrowingFunction {

    public final Observable2 source;
    public final LensStatisticsSource fallback;

    public BooleanSwitchMapper(Observable2 source, LensStatisticsSource fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    // Applies the statistics mapper to the source when enabled, otherwise the no-op transformer
    @Override
    public final Object apply(Object o) {
        // Throws ClassCastException when the input is not a Boolean, and NullPointerException when
        // it is null and gets unboxed.
        return (((Boolean) o) ? new LensStatisticsModelMapper(fallback) : NoOpTransformer.INSTANCE).create(source);
    }
}
