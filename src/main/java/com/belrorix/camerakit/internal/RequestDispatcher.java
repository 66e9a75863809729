package com.belrorix.camerakit.internal;

/** Hands each request on to its listener. */
public final class RequestDispatcher {
    public final Listener listener;

    public RequestDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Receives the requests. */
    public interface Listener {
        void onRequest(InputStreamSupplier request);
    }
}
