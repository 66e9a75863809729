/*
 * Builds MiniServerEventMessage values, starting from the message's shared default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link MiniServerEventMessage}. */
public final class MiniServerEventBuilder2 extends GeneratedMessageBuilder {
    public MiniServerEventBuilder2() {
        super(MiniServerEventMessage.getDefaultInstance());
    }
}
