package com.belrorix.camerakit.internal;

/** The builder of {@link MiniServerEvent}. */
public final class MiniServerEventBuilder extends j04 {
    public MiniServerEventBuilder() {
        super(MiniServerEvent.getDefaultInstance());
    }
}
