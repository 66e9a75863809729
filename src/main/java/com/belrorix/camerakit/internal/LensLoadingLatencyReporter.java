/*
 * Reports lens loading latencies to a MetricsSink. subscribe attaches a consumer to the source
 * stream through forEach and returns the resulting handle. Each emitted LensLoadingLatency then
 * goes to recordLoadingLatency, which wraps it in a timer metric stamped with the clock's current
 * elapsed time.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensLoadingLatencyReporter implements Provider2 {
    public final Observable2 source;
    public final MetricsSink analytics;
    public final ElapsedTimeSource systemClock;

    public static final void recordLoadingLatency(LensLoadingLatencyReporter this$0, LensLoadingLatency latency) {
        Intrinsics.c(this$0, "");
        long latencyMillis = latency.latencyMillis;
        MetricsSink analytics = this$0.analytics;
        // The metric carries the name lens.core_loading_latency, the clock's elapsed milliseconds
        // at reporting time, and the measured latency in milliseconds.
        TimerMetric event = new TimerMetric("lens.core_loading_latency", this$0.systemClock.getElapsed(TimeUnit.MILLISECONDS), latencyMillis);
        analytics.report(event);
    }

    public LensLoadingLatencyReporter(Observable2 observable, MetricsSink metricsSink, ElapsedTimeSource systemClock) {
        Intrinsics.c(systemClock, "systemClock");
        this.source = observable;
        this.analytics = metricsSink;
        this.systemClock = systemClock;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Result2 subscribe() {
        Observable2 source = this.source;
        ValueConsumer3 onLatency = latency -> {
            LensLoadingLatencyReporter.recordLoadingLatency(LensLoadingLatencyReporter.this, (LensLoadingLatency) latency);
        };
        return source.forEach(onLatency);
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Observable2 asObservable() {
        // asObservable delegates to LensSubscriptions, passing this provider.
        return LensSubscriptions.asObservable(this);
    }
}
