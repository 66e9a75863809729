package com.belrorix.camerakit.internal;

import java.io.InputStream;

/**
 * Hands results on: to the listener, and streams to the handler. Both are read when a task runs.
 */
public class ResultDispatcher {
    public Listener listener;
    public StreamHandler handler;

    public ResultDispatcher(Listener listener, StreamHandler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public interface Listener {
        void onResult();

        void dispatch(int index);
    }

    public interface StreamHandler {
        void handle(InputStream stream);
    }
}
