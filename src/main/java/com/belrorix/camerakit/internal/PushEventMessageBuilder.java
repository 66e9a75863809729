package com.belrorix.camerakit.internal;

/** The builder of {@link PushEventMessage}, starting from its default instance. */
public final class PushEventMessageBuilder extends AbstractMessageParser {
    public PushEventMessageBuilder() {
        super(PushEventMessage.getDefaultInstance());
    }
}
