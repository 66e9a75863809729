/*
 * Abstract base that adds no members of its own to Builder3; concrete subclasses supply the whole
 * implementation.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractTransportStream implements TransportStateListener, DeframerListener {
    public final MessageDeframer framer;
    public final Object lock = new Object();
    public Deframer sink;
    public final TransportTracer transportTracer;
    public boolean ready;
    public int pendingCount;
    public boolean endOfStream;

    /**
     * Casts this to TransportStreamState, so calling it on any other subclass throws
     * ClassCastException; the producer is handed to that state's j.a.
     */
    @Override
    public final void deliverFrame(InputStreamSupplier producer) {
        ((TransportStreamState) this).j.a(producer);
    }

    public AbstractTransportStream(int i, StatsTraceContext statsTraceCtx, TransportTracer tracer) {
        Preconditions2.a(statsTraceCtx, "statsTraceCtx");
        this.transportTracer = Preconditions2.a(tracer, "transportTracer");
        // The same deframer becomes both framer and the initial sink; sink is not final and can be
        // replaced later, but framer cannot.
        MessageDeframer deframer = new MessageDeframer(this, i, statsTraceCtx, tracer);
        this.framer = deframer;
        this.sink = deframer;
    }

    public final boolean canSendMessage() {
        boolean z;
        // True only when ready is set, fewer than 32768 are pending and end of stream is not
        // reached; for example, a pendingCount of 32768 gives false.
        synchronized (this.lock) {
            z = true;
            if (this.ready) {
                if (this.pendingCount < 32768) {
                    if (!this.endOfStream) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }
}
