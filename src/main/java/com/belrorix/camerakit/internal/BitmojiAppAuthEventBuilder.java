package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppAuthEventMessage}. */
public final class BitmojiAppAuthEventBuilder extends j04 {
    public BitmojiAppAuthEventBuilder() {
        super(BitmojiAppAuthEventMessage.getDefaultInstance());
    }
}
