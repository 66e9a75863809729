package com.belrorix.camerakit.internal;

/** The builder of {@link ContentFetchEvent}. */
public final class EventBuilder extends GeneratedMessageBuilder {
    public EventBuilder() {
        super(ContentFetchEvent.getDefaultInstance());
    }
}
