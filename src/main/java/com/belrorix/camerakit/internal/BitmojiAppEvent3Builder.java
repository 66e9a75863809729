package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent3}. */
public final class BitmojiAppEvent3Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent3Builder() {
        super(BitmojiAppEvent3.getDefaultInstance());
    }
}
