package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent}. */
public final class BitmojiAppEventBuilder extends GeneratedMessageBuilder {
    public BitmojiAppEventBuilder() {
        super(BitmojiAppEvent.getDefaultInstance());
    }
}
