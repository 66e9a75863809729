/*
 * Supplier that gets the ConnectivityManager through the monitor and returns that manager's
 * NetworkCapabilities for the given network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesQuery extends AbstractLambda implements ResultSupplier {
    public final ConnectivityProvider monitor;
    public final Network network;

    @Override
    public final Object invoke() {
        ConnectivityManager mgr = ConnectivityProvider.getConnectivityManager(this.monitor);
        // The result is null when no manager is available, and also when the manager does not know
        // the network.
        return mgr != null ? mgr.getNetworkCapabilities(this.network) : null;
    }

    public NetworkCapabilitiesQuery(ConnectivityProvider monitor, Network network) {
        super(0);
        this.monitor = monitor;
        this.network = network;
    }
}
