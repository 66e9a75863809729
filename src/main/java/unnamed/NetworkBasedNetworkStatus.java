/*
 * Classifies connectivity for one network from capabilities read through a ValueProvider on every
 * check. isActive requires the internet capability, isReady also requires the Wi-Fi transport, and
 * getController maps these results to a NetworkType. Capabilities are fetched anew each time, so
 * the checks inside one getController call may see different values.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import com.belrorix.camerakit.internal.*;

public final class NetworkBasedNetworkStatus implements ActivityGate {
    public final Network network;
    public final ValueProvider<NetworkCapabilities> networkCapabilities;

    public NetworkBasedNetworkStatus(Network network, ValueProvider<NetworkCapabilities> valueProvider) {
        this.network = network;
        this.networkCapabilities = valueProvider;
    }

    @Override
    public final boolean isActive() {
        // A null capabilities value counts as inactive, and so as not ready and NOT_REACHABLE.
        NetworkCapabilities value = this.networkCapabilities.getValue();
        if (value != null) {
            return value.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        if (isActive()) {
            NetworkCapabilities value = this.networkCapabilities.getValue();
            // Ready means active and on Wi-Fi.
            if (value != null ? value.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) : false) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final NetworkType getController() {
        // Worked cases: no internet capability gives NOT_REACHABLE; internet plus cellular gives
        // WWAN even when Wi-Fi is also present; internet plus Wi-Fi only gives WIFI; internet with
        // neither transport gives UNRECOGNIZED_VALUE.
        if (!isActive()) {
            return NetworkType.NOT_REACHABLE;
        }
        boolean z = false;
        // isActive is evaluated again here, which reads the capabilities a second time.
        if (isActive()) {
            NetworkCapabilities value = this.networkCapabilities.getValue();
            // Cellular wins over Wi-Fi when both are reported.
            z = value != null ? value.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) : false;
        }
        if (z) {
            return NetworkType.WWAN;
        }
        return isReady() ? NetworkType.WIFI : NetworkType.UNRECOGNIZED_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkBasedNetworkStatus) {
                NetworkBasedNetworkStatus networkBasedNetworkStatus = (NetworkBasedNetworkStatus) obj;
                // Compares the provider object itself, not the capabilities it currently returns.
                if (Checks.areEqual(this.network, networkBasedNetworkStatus.network) && Checks.areEqual(this.networkCapabilities, networkBasedNetworkStatus.networkCapabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Network network = this.network;
        int i = 0;
        // Combines both field hashes with a multiplier of 31, each null field adding 0, matching
        // the two fields equals compares.
        int hashCode = (network != null ? network.hashCode() : 0) * 31;
        ValueProvider<NetworkCapabilities> valueProvider = this.networkCapabilities;
        if (valueProvider != null) {
            i = valueProvider.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("NetworkBasedNetworkStatus(network=").append(this.network).append(", networkCapabilities=").append(this.networkCapabilities).append(")").toString();
    }
}
