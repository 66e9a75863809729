package com.belrorix.camerakit.internal;

/** Reads the length-prefixed messages of a stream and hands them to its listener. */
public class MessageDeframer implements Deframer {
    public final DeframerListener listener;
    public final int maxMessageSize;
    public final StatsTraceContext statsTraceCtx;
    public final TransportTracer transportTracer;

    public MessageDeframer(DeframerListener listener, int maxMessageSize, StatsTraceContext statsTraceCtx,
            TransportTracer transportTracer) {
        this.listener = listener;
        this.maxMessageSize = maxMessageSize;
        this.statsTraceCtx = statsTraceCtx;
        this.transportTracer = transportTracer;
    }
}
