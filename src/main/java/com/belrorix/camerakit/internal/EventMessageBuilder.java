package com.belrorix.camerakit.internal;

public final class EventMessageBuilder extends GeneratedMessageBase {
    public EventMessageBuilder() {
        super(AppEventMessage.getDefaultInstance());
    }
}
