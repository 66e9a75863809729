/*
 * Issues binary event sources for extension prefixes, each prefix at most once per factory. Bytes
 * sent to a source are reported to the metrics sink as an ExtensionOperationalMetric tagged with
 * that prefix.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ExtensionMetricSourceFactory implements ExtensionOperationalMetricBinaryEventSource.Factory {
    /**
     * Entries are never removed, so a prefix stays claimed for as long as the factory lives.
     */
    private final Set<String> claimedPrefixes;
    private final MetricsSink eventReporter;

    public ExtensionMetricSourceFactory(MetricsSink metricsSink) {
        Intrinsics2.checkNotNullParameter(metricsSink, "eventReporter");
        this.eventReporter = metricsSink;
        this.claimedPrefixes = new LinkedHashSet<>();
    }

    /**
     * Callback behind each issued source: it wraps the prefix and the bytes in one metric and
     * reports it.
     */
    private static final void createFor$lambda_0(ExtensionMetricSourceFactory extensionMetricSourceFactory, String str, byte[] bArr) {
        Intrinsics2.checkNotNullParameter(extensionMetricSourceFactory, "this$0");
        Intrinsics2.checkNotNullParameter(str, "$prefix");
        MetricsSink metricsSink = extensionMetricSourceFactory.eventReporter;
        Intrinsics2.checkNotNullExpressionValue(bArr, "bytes");
        metricsSink.report(new ExtensionOperationalMetric(str, bArr));
    }

    @Override // com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource.Factory
    public final ExtensionOperationalMetricBinaryEventSource createFor(String str) {
        Intrinsics2.checkNotNullParameter(str, "prefix");
        // The checks run in this order: blank, then dot, then claim, so a rejected prefix is never
        // recorded. For example, "a.b" throws IllegalArgumentException and claims nothing, while
        // asking for "cam" twice throws IllegalStateException on the second call.
        if (!StringUtils2.isBlank((CharSequence) str)) {
            if (StringsKt2.contains((CharSequence) str, ".")) {
                throw new IllegalArgumentException(StringConcatenator.concat("Provided prefix '", str, "' contains '.' character which is not permitted!"));
            }
            if (this.claimedPrefixes.add(str)) {
                return new ExtensionOperationalMetricBinaryEventSource(bArr -> createFor$lambda_0(this, str, bArr));
            }
            throw new IllegalStateException(StringConcatenator.concat("Prefix '", str, "' has been claimed already!"));
        }
        throw new IllegalArgumentException("Provided prefix is blank!");
    }
}
