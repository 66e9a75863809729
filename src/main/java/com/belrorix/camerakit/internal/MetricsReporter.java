package com.belrorix.camerakit.internal;

/** The shared "nothing reported" value handed to listeners that report no metrics. */
public final class MetricsReporter {
    public static final MetricsReporter INSTANCE = new MetricsReporter();
    public static final MetricsReporter EMPTY = INSTANCE;

    private MetricsReporter() {
    }

    @Override
    public String toString() {
        return "MetricsReporter";
    }
}
