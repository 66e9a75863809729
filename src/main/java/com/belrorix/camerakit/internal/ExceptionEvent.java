/*
 * Event that pairs an exception with the event context it belongs to.
 */
package com.belrorix.camerakit.internal;

public final class ExceptionEvent extends AbstractEvent {

    public ExceptionEvent(Exception exception, EventContext ec) {
        super(exception, ec, 0);
    }
}
