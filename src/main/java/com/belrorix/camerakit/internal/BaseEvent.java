/*
 * Abstract event base joining EventBase with the BaseEvent interface; the int constructor ignores
 * its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEvent extends EventBase implements unnamed.BaseEvent {
    public BaseEvent() {
    }

    public BaseEvent(int ignored) {
        this();
    }
}
