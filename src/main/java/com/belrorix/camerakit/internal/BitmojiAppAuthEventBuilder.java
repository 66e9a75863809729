/*
 * Starts from the instance that BitmojiAppAuthEventMessage.getDefaultInstance() returns, handed to
 * the GeneratedMessageBuilder constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppAuthEventMessage}. */
public final class BitmojiAppAuthEventBuilder extends GeneratedMessageBuilder {
    public BitmojiAppAuthEventBuilder() {
        super(BitmojiAppAuthEventMessage.getDefaultInstance());
    }
}
