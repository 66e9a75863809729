package com.belrorix.camerakit.internal;

/** The builder of {@link NetworkTimerEvent}. */
public final class NetworkTimerEventBuilder extends GeneratedMessageBuilder {
    public NetworkTimerEventBuilder() {
        super(NetworkTimerEvent.getDefaultInstance());
    }
}
