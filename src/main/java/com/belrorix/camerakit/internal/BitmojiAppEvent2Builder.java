package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent2}. */
public final class BitmojiAppEvent2Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent2Builder() {
        super(BitmojiAppEvent2.getDefaultInstance());
    }
}
