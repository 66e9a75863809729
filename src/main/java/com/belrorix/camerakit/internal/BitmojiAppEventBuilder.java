package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent}. */
public final class BitmojiAppEventBuilder extends j04 {
    public BitmojiAppEventBuilder() {
        super(BitmojiAppEvent.getDefaultInstance());
    }
}
