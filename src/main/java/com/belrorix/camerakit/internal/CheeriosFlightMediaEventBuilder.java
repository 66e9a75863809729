/*
 * Builder for CheeriosFlightMediaEvent, seeded through its superclass with that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightMediaEvent}. */
public final class CheeriosFlightMediaEventBuilder extends GeneratedMessageBuilder {
    public CheeriosFlightMediaEventBuilder() {
        super(CheeriosFlightMediaEvent.getDefaultInstance());
    }
}
