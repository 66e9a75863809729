/*
 * Supplier that reports whether the tracked network uses Wi-Fi transport, reading the tracker's
 * capabilities again on each invoke.
 */
package com.belrorix.camerakit.internal;

import android.net.NetworkCapabilities;
import unnamed.*;

public final class WifiConnectedCheck extends LambdaBase implements ValueSupplier {
    public final NetworkState connectivity;

    public WifiConnectedCheck(NetworkState networkState) {
        super(0);
        this.connectivity = networkState;
    }

    @Override
    public final Object invoke() {
        // Null capabilities read as false rather than throwing.
        NetworkCapabilities capabilities = this.connectivity.tracker.capabilities;
        // 1 is NetworkCapabilities.TRANSPORT_WIFI
        return Boolean.valueOf(capabilities == null ? false : capabilities.hasTransport(1));
    }
}
