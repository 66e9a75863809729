/*
 * Starts from the instance that BitmojiAppTimerEvent.getDefaultInstance() returns, handed to the
 * GeneratedMessageBuilder constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppTimerEvent}. */
public final class BitmojiAppTimerEventBuilder extends GeneratedMessageBuilder {
    public BitmojiAppTimerEventBuilder() {
        super(BitmojiAppTimerEvent.getDefaultInstance());
    }
}
