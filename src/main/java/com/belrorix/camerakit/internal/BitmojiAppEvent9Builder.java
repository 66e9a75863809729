package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent9}. */
public final class BitmojiAppEvent9Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent9Builder() {
        super(BitmojiAppEvent9.getDefaultInstance());
    }
}
