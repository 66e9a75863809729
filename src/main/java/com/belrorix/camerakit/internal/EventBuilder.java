package com.belrorix.camerakit.internal;

/** The builder of {@link ContentFetchEvent}. */
public final class EventBuilder extends j04 {
    public EventBuilder() {
        super(ContentFetchEvent.getDefaultInstance());
    }
}
