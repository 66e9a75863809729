package com.belrorix.camerakit.internal;

/**
 * Pairs value consumption with listener registration and an event-stream view.
 */
public interface ResultSource extends ValueConsumer {
    void addListener(ResultListener listener);

    EventStream getObservable();
}
