/*
 * Starts from the instance that BitmojiEventMessage.getDefaultInstance() returns, handed to the
 * GeneratedMessageBuilder constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiEventMessage}. */
public final class BitmojiEventMessageBuilder extends GeneratedMessageBuilder {
    public BitmojiEventMessageBuilder() {
        super(BitmojiEventMessage.getDefaultInstance());
    }
}
