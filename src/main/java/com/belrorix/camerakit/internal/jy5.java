package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class jy5 extends su3 {
    public final ly5 b;
    public final long c;
    public final String d;

    @Override
    public final void a(gx5 trailers, iv7 status) {
        wk4.c(status, "status");
        wk4.c(trailers, "trailers");
        ly5 metrics = this.b;
        long elapsed = metrics.a.a(TimeUnit.MILLISECONDS) - this.c;
        long timestamp = metrics.b.a(TimeUnit.MILLISECONDS);
        StringBuilder sb = new StringBuilder();
        sb.append(this.d);
        sb.append('.');
        sb.append(status.a.c());
        String name = sb.toString();
        metrics.c.a(jj6.a(timestamp, wk4.e(name, "grpc.request.count.")));
        metrics.c.a(new oj6(wk4.e(name, "grpc.request.latency."), timestamp, elapsed));
        super.a(trailers, status);
    }

    @Override
    public final void a(Object message) {
        wk4.c(message, "message");
        long timestamp = this.b.b.a(TimeUnit.MILLISECONDS);
        this.b.c.a(jj6.a(timestamp, wk4.e(this.d, "grpc.message.count.")));
        if (message instanceof m04) {
            this.b.c.a(new lj6(wk4.e(this.d, "grpc.message.size."), timestamp, ((m04) message).g()));
        }
        super.a(message);
    }

    public jy5(ly5 metrics, long startMs, String methodName, g41 observer) {
        super(observer);
        this.b = metrics;
        this.c = startMs;
        this.d = methodName;
    }
}
