package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightMetrics}. */
public final class CheeriosFlightMetricsBuilder extends j04 {
    public CheeriosFlightMetricsBuilder() {
        super(CheeriosFlightMetrics.getDefaultInstance());
    }
}
