package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

/**
 * The callback registered for the default network; it reports to the emitter of the subscription.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ObservableSource2 emitter;

    public DefaultNetworkCallback(ObservableSource2 emitter) {
        this.emitter = emitter;
    }
}
