/*
 * Events tracker that registers a listener on the lens core at construction and exposes an events
 * stream that is built lazily on the first request. Configure, start, stop and reset only validate
 * their arguments or touch the shared default tracker, and finish returns that tracker's report.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import unnamed.*;

public final class EventsTrackerImpl implements EventsTracker {

    public final Lazy2 eventsLazy;
    public final DefaultEventsTracker dispatcher;
    public final EventStream configuration;

    public EventsTrackerImpl(LensCore2 lensCore) {
        Preconditions3.checkParameterNotNull(lensCore, "lensCore");

        this.dispatcher = DefaultEventsTracker.INSTANCE;
        this.configuration = Factories.getInstance().newEventStream();

        lensCore.addListener(
                new LensCoreEventsListener(this)
        );

        this.eventsLazy = Lazies.create(new EventsSupplier(this));
    }

    @Override
    public Observable2 getEvents() {
        // The value comes from the lazy holder built with EventsSupplier; a null result fails the
        // check instead of being cast and returned.
        final Object events = eventsLazy.getValue();
        Preconditions3.checkValueNotNull(events, "<get-events>(...)");
        return (Observable2) events;
    }

    @Override
    public void configure(Set filters, Set backends) {
        Preconditions3.checkParameterNotNull(filters, "filters");
        Preconditions3.checkParameterNotNull(backends, "backends");
        this.dispatcher.getClass();
    }

    @Override
    public void start() {
        this.dispatcher.getClass();
    }

    @Override
    public void stop() {
        this.dispatcher.getClass();
    }

    @Override
    public void reset() {
        this.dispatcher.getClass();
    }

    @Override
    public TrackerReport finish() {
        return this.dispatcher.finish();
    }
}
