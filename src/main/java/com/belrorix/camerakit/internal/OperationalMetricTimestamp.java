package com.belrorix.camerakit.internal;

public final class OperationalMetricTimestamp extends ArityLambda implements NullaryFunction {
    public final ExtensionOperationalMetric source;

    public OperationalMetricTimestamp(ExtensionOperationalMetric extensionOperationalMetric) {
        super(0);
        this.source = extensionOperationalMetric;
    }

    @Override
    public final Object call() {
        byte[] bytes = this.source.payload;
        OperationalMetric metric;
        try {
            // lets the checked parse exception be caught below
            if (false) {
                throw (InvalidMessageException) null;
            }
            metric = OperationalMetric.parseFrom(bytes);
        } catch (InvalidMessageException e) {
            KotlinChecks.concat(bytes, "Failure trying to decode OperationalMetric from: ");
            metric = null;
        }
        MetricTimestamp timestamp;
        long millis;
        if (metric != null && (timestamp = metric.getTimestamp()) != null) {
            millis = (timestamp.getSeconds() * 1000L) + (timestamp.getNanos() / 1000000L);
        } else {
            millis = -1L;
        }
        return millis;
    }
}
