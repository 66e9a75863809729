package com.belrorix.camerakit.internal;

/** The builder of {@link NetworkTimerEvent}. */
public final class NetworkTimerEventBuilder extends j04 {
    public NetworkTimerEventBuilder() {
        super(NetworkTimerEvent.getDefaultInstance());
    }
}
