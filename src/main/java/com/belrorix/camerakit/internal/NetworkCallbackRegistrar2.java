/*
 * Turns default-network changes into stream events. subscribe registers a NetworkStateCallback
 * that feeds the given sink, then attaches a disposable that unregisters that same callback. When
 * connectivityManager is null, registration and unregistration are both skipped and the sink gets
 * no network events.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

public final class NetworkCallbackRegistrar2 implements SubscriptionFactory {

    public final ConnectivityManager connectivityManager;

    public NetworkCallbackRegistrar2(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public static final void unregisterCallback(NetworkCallbackRegistrar2 registrar, NetworkStateCallback networkCallback) {
        ConnectivityManager connectivityManager = registrar.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override // com.belrorix.camerakit.internal.SubscriptionFactory
    public final void subscribe(EventSink ioSink) {
        // The sink must be an ObservableSource2; any other type fails here with a
        // ClassCastException.
        ObservableSource2 output = (ObservableSource2) ioSink;
        final NetworkStateCallback networkStateCallback = new NetworkStateCallback(output);
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkStateCallback);
        }
        // Disposing the subscription runs unregisterCallback with this exact callback instance.
        Observables.setDisposable(output, Disposables.fromAction(() -> unregisterCallback(this, networkStateCallback)));
    }
}
