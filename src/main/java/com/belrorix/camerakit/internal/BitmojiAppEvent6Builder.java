package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiAppEvent6}. */
public final class BitmojiAppEvent6Builder extends GeneratedMessageBuilder {
    public BitmojiAppEvent6Builder() {
        super(BitmojiAppEvent6.getDefaultInstance());
    }
}
