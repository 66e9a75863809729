/*
 * Builder for CheeriosFlightMetrics, seeded through its superclass with that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightMetrics}. */
public final class CheeriosFlightMetricsBuilder extends GeneratedMessageBuilder {
    public CheeriosFlightMetricsBuilder() {
        super(CheeriosFlightMetrics.getDefaultInstance());
    }
}
