package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppTimerEvent}. */
public final class BitmojiAppTimerEventBuilder extends j04 {
    public BitmojiAppTimerEventBuilder() {
        super(BitmojiAppTimerEvent.getDefaultInstance());
    }
}
