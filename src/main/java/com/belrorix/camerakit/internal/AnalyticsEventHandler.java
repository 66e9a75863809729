package com.belrorix.camerakit.internal;

/**
 * Receives the SDK's analytics events.
 */
public interface AnalyticsEventHandler {

    void onEvent(AbstractSingleton event);

    /** Hands {@code event} to {@link #onEvent}. */
    default void handle(Object event) {
        onEvent((AbstractSingleton) event);
    }
}
