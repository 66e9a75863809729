/*
 * Stateless InteractionEvent for a click, shared through INSTANCE and printed as "Clicked".
 */
package com.belrorix.camerakit.internal;

public final class ClickedEvent extends InteractionEvent {
    public static final ClickedEvent INSTANCE = new ClickedEvent();

    public ClickedEvent() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Clicked";
    }
}
