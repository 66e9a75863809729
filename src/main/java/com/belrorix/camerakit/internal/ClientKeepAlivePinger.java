package com.belrorix.camerakit.internal;

/**
 * The keep-alive side of a transport: a is the transport, shut down when a ping goes unanswered.
 */
public final class ClientKeepAlivePinger {
    public final Transport a;

    public ClientKeepAlivePinger(Transport transport) {
        this.a = transport;
    }

    public interface Transport {
        void b(CallStatus status);
    }
}
