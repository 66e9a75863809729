/*
 * Holds an exception, an event context and an int value, all set once by the constructor as given,
 * without null checks.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEvent {
    public final Exception exception;
    public final EventContext eventContext;
    public final int value;

    public AbstractEvent(Exception exception, EventContext eventContext, int value) {
        this.exception = exception;
        this.eventContext = eventContext;
        this.value = value;
    }


}
