package com.belrorix.camerakit.internal;

import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * A change of the network: the network and its capabilities (null when not known), and what
 * happened: 1 its capabilities changed, 2 it was lost, 3 no network is available.
 */
public final class NetworkStateEvent {
    public final Network network;
    public final NetworkCapabilities capabilities;
    public final int kind;

    public NetworkStateEvent(Network network, NetworkCapabilities capabilities, int kind) {
        this.network = network;
        this.capabilities = capabilities;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "NetworkStateEvent(network=" + this.network + ", capabilities=" + this.capabilities + ", kind=" + this.kind + ')';
    }
}
