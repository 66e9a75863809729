/*
 * Parses the bytes of an extension operational metric and returns its timestamp in milliseconds,
 * or -1 when the bytes fail to parse or no timestamp is set.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OperationalMetricTimestamp extends ArityLambda implements NullaryFunction {
    public final ExtensionOperationalMetric source;

    public OperationalMetricTimestamp(ExtensionOperationalMetric extensionOperationalMetric) {
        super(0);
        this.source = extensionOperationalMetric;
    }

    @Override
    public final Object invoke() {
        byte[] bytes = this.source.getData();
        Metric metric;
        try {
            // lets the checked parse exception be caught below
            if (false) {
                throw (InvalidMessageException) null;
            }
            metric = Metric.parseFrom(bytes);
        } catch (InvalidMessageException e) {
            Intrinsics.concat(bytes, "Failure trying to decode OperationalMetric from: ");
            metric = null;
        }
        TimeSpan timestamp;
        long millis;
        if (metric != null && (timestamp = metric.getTimestamp()) != null) {
            // Seconds become milliseconds and nanos are truncated to whole milliseconds, so 2 s
            // plus 1,500,000 ns gives 2001.
            millis = (timestamp.getSeconds() * 1000L) + (timestamp.getNanos() / 1000000L);
        } else {
            // -1 stands for both a parse failure and an absent timestamp.
            millis = -1L;
        }
        return millis;
    }
}
