package com.belrorix.camerakit.internal;

/**
 * The event relayed to a lens stream when its gate opens or closes.
 */
public final class RelayEvent {
    public static final RelayEvent INSTANCE = new RelayEvent();

    private RelayEvent() {
    }
}
