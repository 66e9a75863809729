/*
 * Builder for CheeriosFlightEventMessage, seeded through its superclass with that message's
 * default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightEventMessage}. */
public final class CheeriosFlightEventMessageBuilder extends GeneratedMessageBuilder {
    public CheeriosFlightEventMessageBuilder() {
        super(CheeriosFlightEventMessage.getDefaultInstance());
    }
}
