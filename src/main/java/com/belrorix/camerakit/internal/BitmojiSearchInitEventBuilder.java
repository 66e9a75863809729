package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiSearchInitEvent}. */
public final class BitmojiSearchInitEventBuilder extends j04 {
    public BitmojiSearchInitEventBuilder() {
        super(BitmojiSearchInitEvent.getDefaultInstance());
    }
}
