/*
 * Wraps a remote API service so that each request and response also sends metrics to the
 * MetricsHolder's sink. process() reads two clocks, hands the request to the wrapped service with
 * a callback, and in a finally block records a request count plus the parameter and body sizes.
 * The callback, recordResponse, passes each response to the caller's consumer. It then records
 * per-status counts and sizes, plus the first-response latency measured from the request's
 * latency-clock reading.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class MetricsRemoteApiService implements LensesComponent.RemoteApiService {
    public final LensesComponent.RemoteApiService service;
    public final MetricsHolder metrics;
    /**
     * Same object as service; close() goes through this reference, while process() uses service.
     */
    public final LensesComponent.RemoteApiService delegate;

    public MetricsRemoteApiService(LensesComponent.RemoteApiService service, MetricsHolder metrics) {
        this.service = service;
        this.metrics = metrics;
        this.delegate = service;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final LensesComponent.RemoteApiService.Call process(LensesComponent.RemoteApiService.Request request,
                                                               Consumer<LensesComponent.RemoteApiService.Response> onResponse) {
        Preconditions3.checkNotNullParameter(request, "request");
        Preconditions3.checkNotNullParameter(onResponse, "onResponse");
        // The elapsed clock stamps each metric; the latency clock reading is kept for the
        // subtraction in recordResponse.
        long requestTimestamp = MetricsHolder.getElapsedTimeSource(this.metrics).getElapsed(TimeUnit.MILLISECONDS);
        long requestLatency = MetricsHolder.getLatencyTimeSource(this.metrics).getElapsed(TimeUnit.MILLISECONDS);
        // One flag per call, shared by every response that the call delivers.
        AtomicBoolean firstResponse = new AtomicBoolean();
        try {
            LensesComponent.RemoteApiService remoteApiService = this.service;
            return remoteApiService.process(request, response -> recordResponse(this.metrics, requestLatency, onResponse, firstResponse, response));
        } finally {
            // Because these lines sit in finally, the request metrics are recorded even when the
            // wrapped process throws.
            MetricsHolder.getSink(this.metrics).record(CountMetric.create(requestTimestamp, "lens.remote_api.request.count"));
            MetricsHolder.getSink(this.metrics).record(new HistogramMetric("lens.remote_api.request.parameters.size", requestTimestamp, request.getParameters().size()));
            MetricsHolder.getSink(this.metrics).record(new HistogramMetric("lens.remote_api.request.body.size", requestTimestamp, (long) request.getBody().length));
        }
    }

    public static final void recordResponse(MetricsHolder metrics, long requestLatency,
                                            Consumer<LensesComponent.RemoteApiService.Response> onResponse,
                                            AtomicBoolean firstResponse,
                                            LensesComponent.RemoteApiService.Response response) {
        Preconditions3.checkNotNullParameter(metrics, "");
        Preconditions3.checkNotNullParameter(onResponse, "$onResponse");
        Preconditions3.checkNotNullParameter(firstResponse, "$firstResponse");
        long responseTimestamp = MetricsHolder.getElapsedTimeSource(metrics).getElapsed(TimeUnit.MILLISECONDS);
        // Example: a latency clock of 1000 ms at the request and 1250 ms at the first response
        // gives 250 ms.
        long responseLatency = MetricsHolder.getLatencyTimeSource(metrics).getElapsed(TimeUnit.MILLISECONDS) - requestLatency;
        try {
            // The caller's consumer runs first, and the finally block still records the metrics if
            // it throws.
            onResponse.accept(response);
        } finally {
            // Metric names are built from the status's wire name together with a fixed prefix, so
            // counts and sizes are kept apart per status.
            String status = RemoteStatusNames.toWireName(response.getStatus());
            MetricsHolder.getSink(metrics).record(CountMetric.create(responseTimestamp, Preconditions3.concat(status, "lens.remote_api.response.count.")));
            MetricsHolder.getSink(metrics).record(new HistogramMetric(Preconditions3.concat(status, "lens.remote_api.response.metadata.size."), responseTimestamp, response.getMetadata().size()));
            MetricsHolder.getSink(metrics).record(new HistogramMetric(Preconditions3.concat(status, "lens.remote_api.response.body.size."), responseTimestamp, (long) response.getBody().length));
            // Latency is recorded only for the first response of a call.
            if (firstResponse.compareAndSet(false, true)) {
                MetricsHolder.getSink(metrics).record(new TimerMetric(Preconditions3.concat(status, "lens.remote_api.response.first.latency."), responseTimestamp, responseLatency));
            }
        }
    }
}
