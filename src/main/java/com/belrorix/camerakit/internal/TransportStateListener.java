package com.belrorix.camerakit.internal;

/** Learns of the state changes of a transport stream. */
public interface TransportStateListener {
}
