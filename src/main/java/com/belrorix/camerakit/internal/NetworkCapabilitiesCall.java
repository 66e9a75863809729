/*
 * Wraps a ConnectivityManager.getNetworkCapabilities lookup for one fixed Network as a no-argument
 * call, run through e().
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesCall extends AbstractFunction implements NoParamFunction {
    public final ConnectivityHolder connectivityHolder;

    public final Network network;

    @Override
    public final Object e() {
        ConnectivityManager manager;
        manager = this.connectivityHolder.connectivityManager;
        if (manager == null)
            return null;
        return manager.getNetworkCapabilities(this.network);
    }

    public NetworkCapabilitiesCall(ConnectivityHolder connectivityHolder, Network network) {
        super(0);
        this.connectivityHolder = connectivityHolder;
        this.network = network;
    }
}
