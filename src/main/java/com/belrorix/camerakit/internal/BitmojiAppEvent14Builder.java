package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent14}. */
public final class BitmojiAppEvent14Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent14Builder() {
        super(BitmojiAppEvent14.getDefaultInstance());
    }
}
