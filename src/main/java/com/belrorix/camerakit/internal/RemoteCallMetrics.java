package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The metrics of remote calls: a measures call time, b gives the time of each point, c takes the points.
 */
public final class RemoteCallMetrics {
    public final Clock a;
    public final Clock b;
    public final Sink c;

    public RemoteCallMetrics(Clock elapsed, Clock wallClock, Sink sink) {
        this.a = elapsed;
        this.b = wallClock;
        this.c = sink;
    }

    public interface Clock {
        long a(TimeUnit unit);
    }

    public interface Sink {
        void a(MetricPoint metric);
    }
}
