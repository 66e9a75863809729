package com.belrorix.camerakit.internal;

/**
 * Keeps a connection alive with pings: e is its state (6 once disconnected), c the keep-alive pinger.
 */
public final class sn4 {
    public int e;
    public final Object c;

    public sn4(Object pinger) {
        this.c = pinger;
    }
}
