/*
 * A builder for ParticipantJoinEvent, seeded with that message's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ParticipantJoinEvent}. */
public final class ParticipantJoinEventBuilder extends GeneratedMessageBase {
    public ParticipantJoinEventBuilder() {
        super(ParticipantJoinEvent.getDefaultInstance());
    }
}
