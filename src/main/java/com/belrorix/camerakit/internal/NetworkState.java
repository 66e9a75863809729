/*
 * Answers network capability queries from five Boolean values created through LazyFactory.a and
 * read with getValue, each built from a supplier given this instance. Every query except
 * matchesNetwork first requires the reachable value, so an unreachable network gives false or
 * NOT_REACHABLE whatever the other checks report. For example, reachable false with wifiReachable
 * true still makes isWifiReachable false.
 */
package com.belrorix.camerakit.internal;

public final class NetworkState implements Capability {

    public final y28 expensive;

    public final y28 reachable;

    public final NetworkChangeSignal networkChangeSignal;

    public final y28 roaming;

    public final y28 wifiReachable;

    public final y28 wwanReachable;

    @Override
    public final boolean isWifiReachable() {
        return ((Boolean) this.reachable.getValue()).booleanValue() && ((Boolean) this.wifiReachable.getValue()).booleanValue();
    }

    @Override
    public final NetworkType2 getConnectionType() {
        // Order settles overlaps: wifi is chosen over wwan when both are true, and neither gives
        // UNRECOGNIZED_VALUE.
        if (!((Boolean) this.reachable.getValue()).booleanValue()) {
            return NetworkType2.NOT_REACHABLE;
        }
        if (((Boolean) this.wifiReachable.getValue()).booleanValue()) {
            return NetworkType2.WIFI;
        }
        if (((Boolean) this.wwanReachable.getValue()).booleanValue()) {
            return NetworkType2.WWAN;
        }
        return NetworkType2.UNRECOGNIZED_VALUE;
    }

    @Override
    public final boolean isRestricted() {
        // True when reachable and not roaming; reachable true with roaming false gives true.
        return ((Boolean) this.reachable.getValue()).booleanValue() && !((Boolean) this.roaming.getValue()).booleanValue();
    }

    @Override
    public final boolean isUnmetered() {
        // True when reachable and not expensive.
        return ((Boolean) this.reachable.getValue()).booleanValue() && !((Boolean) this.expensive.getValue()).booleanValue();
    }

    @Override
    public final boolean matchesNetwork(Capability networkState) {
        return CapabilityMatcher.matches(this, networkState);
    }

    @Override
    public final boolean isReachable() {
        return ((Boolean) this.reachable.getValue()).booleanValue();
    }

    public NetworkState(NetworkChangeSignal networkChangeSignal2) {
        IntrinsicChecks.c(networkChangeSignal2, "networkChangeSignal");
        this.networkChangeSignal = networkChangeSignal2;
        // networkChangeSignal is assigned first because each supplier receives this instance.
        this.reachable = LazyFactory.a(new NetworkInternetSupplier(this));
        this.wwanReachable = LazyFactory.a(new WwanConnectedCheck(this));
        this.wifiReachable = LazyFactory.a(new WifiConnectedCheck(this));
        this.expensive = LazyFactory.a(new ExpensiveNetworkCheck(this));
        this.roaming = LazyFactory.a(new RoamingCheck(this));
    }
}
