package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiEventMessage}. */
public final class BitmojiEventMessageBuilder extends j04 {
    public BitmojiEventMessageBuilder() {
        super(BitmojiEventMessage.getDefaultInstance());
    }
}
