/*
 * Hands PushBitmojiEvent's default instance to the parent builder, which starts from it.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link PushBitmojiEvent}. */
public final class PushBitmojiEventBuilder extends AbstractMessageParser {
    public PushBitmojiEventBuilder() {
        super(PushBitmojiEvent.getDefaultInstance());
    }
}
