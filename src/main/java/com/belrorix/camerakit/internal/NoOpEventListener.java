/*
 * Shared stateless handler that checks the event for null and otherwise drops it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * An {@link AnalyticsEventHandler} that ignores every event.
 */
public final class NoOpEventListener implements AnalyticsEventHandler {

    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public void onEvent(AbstractSingleton event) {
        // A null event still fails this check. A non-null event causes no other effect.
        Preconditions3.checkNotNullParameter(event, "event");
    }
}
