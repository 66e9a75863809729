package com.belrorix.camerakit.internal;

/**
 * Keeps a connection alive with pings: e is its state (6 once disconnected), c the keep-alive pinger.
 */
public final class KeepAliveManager {
    public int e;
    public final Object c;

    public KeepAliveManager(Object pinger) {
        this.c = pinger;
    }
}
