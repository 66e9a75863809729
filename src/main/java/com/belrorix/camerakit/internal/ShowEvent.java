/*
 * Singleton VisibilityEvent with no fields; toString yields "Show" and INSTANCE is the shared
 * value.
 */
package com.belrorix.camerakit.internal;

public final class ShowEvent extends VisibilityEvent {
    public static final ShowEvent INSTANCE = new ShowEvent();

    @Override
    public final String toString() {
        return "Show";
    }

    public ShowEvent() {
        super(0);
    }
}
