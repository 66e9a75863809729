package com.belrorix.camerakit.internal;

/** The state of a transport stream that delivers its frames to a listener. */
public abstract class TransportStreamState extends AbstractTransportStream {
    public Listener j;

    public TransportStreamState(int maxMessageSize, StatsTraceContext statsTraceCtx, TransportTracer tracer) {
        super(maxMessageSize, statsTraceCtx, tracer);
    }

    /** Receives the frames of the stream. */
    public interface Listener {
        void a(InputStreamSupplier producer);
    }
}
