/*
 * ConnectivityManager callback that turns three network changes into NetworkStateEvent values
 * pushed to a sink. A capabilities change emits kind 1 with both the network and its capabilities.
 * A lost network emits kind 2 with only the network, and unavailability emits kind 3 with both
 * null. The other callbacks only validate their network argument.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import unnamed.*;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final EventSink eventSink;

    /**
     * The sink is stored as an EventSink but cast to Observer3 on every emit, so the object passed
     * in must implement both types.
     */
    public NetworkStateCallback(ObservableSource2 eventSink) {
        this.eventSink = (EventSink) eventSink;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics2.checkNotNullParameter(network, "network");
        // Capability changes are forwarded on every call, with no deduplication here.
        Intrinsics2.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        ((Observer3) this.eventSink).onNext(new NetworkStateEvent(network, networkCapabilities, 1));
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics2.checkNotNullParameter(network, "network");
        Intrinsics2.checkNotNullParameter(linkProperties, "linkProperties");
    }

    @Override
    public final void onLosing(Network network, int i) {
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onLost(Network network) {
        // Lost events carry no capabilities, so receivers must handle a null capabilities value
        // for kind 2.
        Intrinsics2.checkNotNullParameter(network, "network");
        ((Observer3) this.eventSink).onNext(new NetworkStateEvent(network, null, 2));
    }

    /**
     * No network is involved here, so both payload fields of the kind 3 event are null.
     */
    @Override
    public final void onUnavailable() {
        ((Observer3) this.eventSink).onNext(new NetworkStateEvent(null, null, 3));
    }
}
