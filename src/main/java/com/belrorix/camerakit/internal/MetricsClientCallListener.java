/*
 * Records gRPC metrics for one client call while passing every callback on to the wrapped
 * listener. Each received message adds a count point under prefix "grpc.message.count." and, for
 * lite protobuf messages, a size point. On close it adds a request count point and a latency
 * point, both named from the method name and the status. Points go to sink metrics.c. Timestamps
 * come from clock metrics.b, and elapsed time comes from clock metrics.a.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class MetricsClientCallListener extends ForwardingClientCallListener {
    /**
     * The shared metrics holder: a is the clock for elapsed time, b is the clock for timestamps,
     * and c takes the points.
     */
    public final RemoteCallMetrics b;
    /**
     * Call start in milliseconds. It must be read from clock b.a, because elapsed is that clock's
     * reading minus this value.
     */
    public final long c;
    public final String d;

    @Override
    public final void a(CallMetadata trailers, CallStatus status) {
        IntrinsicChecks.c(status, "status");
        IntrinsicChecks.c(trailers, "trailers");
        RemoteCallMetrics metrics = this.b;
        // Example: start 1000 and a reading of 1250 give a latency of 250 ms.
        long elapsed = metrics.a.a(TimeUnit.MILLISECONDS) - this.c;
        long timestamp = metrics.b.a(TimeUnit.MILLISECONDS);
        StringBuilder sb = new StringBuilder();
        sb.append(this.d);
        sb.append('.');
        sb.append(status.a.c());
        // Example: method name "m" and status text "X" give the name "m.X". Each metric prefix is
        // then joined to it by IntrinsicChecks.e.
        String name = sb.toString();
        metrics.c.a(MetricPoint.a(timestamp, IntrinsicChecks.e(name, "grpc.request.count.")));
        metrics.c.a(new LatencyMetric(IntrinsicChecks.e(name, "grpc.request.latency."), timestamp, elapsed));
        // Forwarded only after both points are recorded, so the observer sees the close after the
        // metrics exist.
        super.a(trailers, status);
    }

    @Override
    public final void a(Object message) {
        IntrinsicChecks.c(message, "message");
        long timestamp = this.b.b.a(TimeUnit.MILLISECONDS);
        this.b.c.a(MetricPoint.a(timestamp, IntrinsicChecks.e(this.d, "grpc.message.count.")));
        // Only lite protobuf messages report a size, through g(). Other messages add a count point
        // only.
        if (message instanceof GeneratedLiteMessage) {
            this.b.c.a(new SizeMetric(IntrinsicChecks.e(this.d, "grpc.message.size."), timestamp, ((GeneratedLiteMessage) message).g()));
        }
        super.a(message);
    }

    public MetricsClientCallListener(RemoteCallMetrics metrics, long startMs, String methodName, CallListener observer) {
        super(observer);
        this.b = metrics;
        this.c = startMs;
        this.d = methodName;
    }
}
