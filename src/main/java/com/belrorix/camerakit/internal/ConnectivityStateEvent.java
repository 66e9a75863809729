package com.belrorix.camerakit.internal;

/** A change of the connectivity state. */
public final class ConnectivityStateEvent {
}
