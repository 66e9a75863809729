/*
 * A builder for ParticipantActivityEvent, seeded with that message's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ParticipantActivityEvent}. */
public final class ParticipantActivityEventBuilder extends AbstractMessageParser {
    public ParticipantActivityEventBuilder() {
        super(ParticipantActivityEvent.getDefaultInstance());
    }
}
