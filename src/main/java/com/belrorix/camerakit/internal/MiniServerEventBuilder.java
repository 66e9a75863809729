package com.belrorix.camerakit.internal;

/** The builder of {@link MiniServerEvent}. */
public final class MiniServerEventBuilder extends GeneratedMessageBuilder {
    public MiniServerEventBuilder() {
        super(MiniServerEvent.getDefaultInstance());
    }
}
