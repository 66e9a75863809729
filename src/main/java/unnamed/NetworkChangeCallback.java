/*
 * Forwards Android network callbacks into an emitter as MaybeValue items.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final TypedObserver<MaybeValue<Network>> emitter;

    public NetworkChangeCallback(TypedObserver<MaybeValue<Network>> emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onAvailable(Network network) {
        // Every per-network callback, including onLosing and onLost, emits the same
        // MaybeValue.of(network). The item does not say which event fired, so consumers must check
        // the network's state themselves.
        emitter.onNext(MaybeValue.of(network));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        emitter.onNext(MaybeValue.of(network));
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        emitter.onNext(MaybeValue.of(network));
    }

    @Override
    public void onLosing(Network network, int i) {
        emitter.onNext(MaybeValue.of(network));
    }

    @Override
    public void onLost(Network network) {
        emitter.onNext(MaybeValue.of(network));
    }

    @Override
    public void onUnavailable() {
        // With no network to report, onUnavailable emits the absent value instead.
        emitter.onNext((MaybeValue) AbsentResponse.INSTANCE);
    }

}
