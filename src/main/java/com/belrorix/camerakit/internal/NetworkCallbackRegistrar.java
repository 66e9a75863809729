package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import java.util.concurrent.atomic.AtomicReference;

public final class NetworkCallbackRegistrar implements SubscriptionFactory {
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackRegistrar(ConnectivityManager connectivityManager2) {
        this.connectivityManager = connectivityManager2;
    }

    public static final void unregisterCallback(NetworkCallbackRegistrar networkCallbackRegistrar, NetworkStateCallback networkCallback) {
        Intrinsics.checkNotNullParameter(networkCallbackRegistrar, "");
        Intrinsics.checkNotNullParameter(networkCallback, "$networkCallback");
        ConnectivityManager connectivityManager2 = networkCallbackRegistrar.connectivityManager;
        if (connectivityManager2 != null) {
            connectivityManager2.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public final void subscribe(EventSink emitter) {
        ObservableSource2 observableSource = (ObservableSource2) emitter;
        NetworkStateCallback networkCallback = new NetworkStateCallback(observableSource);
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        if (connectivityManager2 != null) {
            connectivityManager2.registerDefaultNetworkCallback(networkCallback);
        }
        SubscriptionHelper.set((AtomicReference) emitter, Disposables.fromAction(() -> unregisterCallback(this, networkCallback)));
    }
}
