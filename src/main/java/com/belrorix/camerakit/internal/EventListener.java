/*
 * Base for event callbacks: subclasses must handle onEvent, onEventInfo does nothing unless
 * overridden, and noOpListener is one shared instance.
 */
package com.belrorix.camerakit.internal;

public abstract class EventListener {
    public static final NoOpEventListener noOpListener = new NoOpEventListener();

    public abstract void onEvent(EventRecord event);

    public void onEventInfo(EventInfo info) {
    }
}
