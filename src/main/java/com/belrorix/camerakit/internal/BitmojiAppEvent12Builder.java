package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent12}. */
public final class BitmojiAppEvent12Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent12Builder() {
        super(BitmojiAppEvent12.getDefaultInstance());
    }
}
