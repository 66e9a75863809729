package com.belrorix.camerakit.internal;

import java.io.InputStream;

import unnamed.Listener2;

/**
 * Hands results on: to the listener, streams to the handler, and listener results to the target. All are read when a task runs.
 */
public class ResultDispatcher {
    public Listener listener;
    public StreamHandler handler;
    public Target target;

    public ResultDispatcher(Listener listener, StreamHandler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public interface Listener {
        void onResult();

        void dispatch(int index);
    }

    public interface Target {
        void dispatch(Listener2 result);
    }

    public interface StreamHandler {
        void handle(InputStream stream);
    }
}
