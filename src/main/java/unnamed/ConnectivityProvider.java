/*
 * Reports the device's network status in one of two forms, either from the active Network or from
 * the active NetworkInfo, with the choice made by UseActiveNetworkInitializer and read through
 * lazyValue. current() builds a one-off status inside a trace section, observe() maps the stream
 * from NetworkStatusProvider.observeNetworks through NetworkStatusMapper, and the two conversion
 * helpers turn an optional Network into either kind of status. current() and the conversion
 * helpers accept a null ConnectivityManager and then build statuses over null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import com.belrorix.camerakit.internal.*;

public final class ConnectivityProvider implements NetworkStatusSource {
    public final ConnectivityManager connectivityManager;
    public final NetworkStatusProvider statusProvider;
    public final ca7 lazyValue;
    public final ObjectProvider<CompositeConfigurationProvider> configSource;
    public final RxScheduler scheduler;

    public ConnectivityProvider(ConnectivityManager connectivityManager, ObjectProvider<CompositeConfigurationProvider> configSource, RxScheduler scheduler) {
        ServiceHolder holder = NetworkStatusProvider.defaultSettings;
        NetworkStatusProvider service = ServiceHolder.getService();
        this.connectivityManager = connectivityManager;
        this.statusProvider = service;
        this.configSource = configSource;
        this.scheduler = scheduler;
        // The mode flag is produced by UseActiveNetworkInitializer, which is given this provider,
        // and is read back through lazyValue.getValue() in current() and useActiveNetwork().
        this.lazyValue = Preconditions.b(new UseActiveNetworkInitializer(this));
    }

    public final yl<ActivityGate> toNetworkStatus(yl<Network> network) {
        // When network.a() is true, the Network from network.b() is wrapped in
        // NetworkBasedNetworkStatus, with an OptionalNetworkInfoLoader for its info; otherwise
        // ll.a is returned with a cast to the result type.
        return network.a()
                ? yl.b(new NetworkBasedNetworkStatus(network.b(), Preconditions.b(new OptionalNetworkInfoLoader(this, network))))
                : (yl<ActivityGate>) (yl) ll.a;
    }

    public final yl<ActivityGate> toNetworkInfoStatus(yl<Network> network) {
        yl info;
        if (network.a()) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            // The NetworkInfo is looked up for this specific Network; a null ConnectivityManager
            // passes null into yl.c.
            info = yl.c(connectivityManager != null ? connectivityManager.getNetworkInfo(network.b()) : null);
        } else {
            info = ll.a;
        }
        NetworkInfoStatusFactory factory = NetworkInfoStatusSource.FACTORY;
        // The static NetworkInfoStatusFactory.fromNetworkInfo builds the result from info, which
        // is either the looked-up value or ll.a.
        return NetworkInfoStatusFactory.fromNetworkInfo(info);
    }

    @Override
    public final ActivityGate current() {
        // Everything runs between TraceCompat2.startTrace and stopTrace, and the finally block
        // ends the trace even when a lookup throws.
        try {
            TraceCompat2.startTrace();
            boolean useActiveNetwork = (Boolean) lazyValue.getValue();
            Network network = null;
            NetworkInfo info = null;
            ActivityGate status;
            if (useActiveNetwork) {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    network = connectivityManager.getActiveNetwork();
                }
                // When there is no active Network, or no ConnectivityManager, the status still
                // wraps the null Network, paired with NullInvoker.INSTANCE in place of a
                // NetworkInfoLoader.
                status = network == null
                        ? new NetworkBasedNetworkStatus(network, Preconditions.b(NullInvoker.INSTANCE))
                        : new NetworkBasedNetworkStatus(network, Preconditions.b(new NetworkInfoLoader(this, network)));
            } else {
                ConnectivityManager connectivityManager = this.connectivityManager;
                // info is still null at this point, so a missing ConnectivityManager yields a
                // NetworkInfoStatus over null.
                status = new NetworkInfoStatus(connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : info);
            }
            return status;
        } finally {
            TraceCompat2.stopTrace();
        }
    }

    /**
     * Static accessor for a given provider's connectivityManager field.
     */
    public static final ConnectivityManager getConnectivityManager$p(ConnectivityProvider provider) {
        return provider.connectivityManager;
    }

    @Override
    public final BridgedObservable<yl<ActivityGate>> observe() {
        // Network changes pass through c(EmptyAction7.INSTANCE) and are then mapped by
        // NetworkStatusMapper, which holds this provider.
        return NetworkStatusProvider.observeNetworks(connectivityManager, scheduler).c(EmptyAction7.INSTANCE).e(new NetworkStatusMapper(this));
    }

    /**
     * Returns the same flag that current() reads to choose between the two kinds of status.
     */
    public final boolean useActiveNetwork() {
        return (Boolean) lazyValue.getValue();
    }
}
