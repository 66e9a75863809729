package com.belrorix.camerakit.internal;

/**
 * The keep-alive side of a transport: a is the transport, shut down when a ping goes unanswered.
 */
public final class qn4 {
    public final Transport a;

    public qn4(Transport transport) {
        this.a = transport;
    }

    public interface Transport {
        void b(iv7 status);
    }
}
