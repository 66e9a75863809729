package com.belrorix.camerakit.internal;

import java.util.function.IntConsumer;

/**
 * The owner that tasks report to: indexConsumer takes indices, dispatcher requests, output is flushed,
 * resource released and sinks handed to callback. Tasks read these fields when they run.
 */
public class Owner {
    public IntConsumer indexConsumer;
    public Dispatcher dispatcher;
    public Output output;
    public Resource resource;
    public Callback callback;

    public interface Dispatcher {
        void dispatch(DispatchRequest request);
    }

    public interface Output {
        void flush();
    }

    public interface Callback {
        void accept(StreamSink sink);
    }

    public interface Resource {
        void release();
    }
}
