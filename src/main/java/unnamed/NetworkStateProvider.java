/*
 * Reports the device's network status, both as a one-off snapshot read from the
 * ConnectivityManager and as a stream built from ConnectivityCache for the stored context and
 * scheduler. The snapshot wraps the active NetworkInfo, which may be null, in a
 * NetworkInfobaseStatus. readNetworkInfo merges the active info with the one carried by an Intent,
 * and a static accessor exposes it outside the instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateProvider implements NetworkStatusSource {


    @Override
    public final ActivityGate currentState() {
        // Each trace section is closed by its finally block.
        try {
            TraceCompat2.startTrace();
            NetworkInfo networkInfo;
            try {
                TraceCompat2.startTrace();
                ConnectivityManager connectivityManager = this.connectivityManager;
                // A null manager yields null info rather than failing, and the status is then
                // built from that null.
                networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            } finally {
                TraceCompat2.stopTrace();
            }
            return new NetworkInfobaseStatus(networkInfo);
        } finally {
            TraceCompat2.stopTrace();
        }
    }


    @Override
    public final Observable2<MaybeValue<ActivityGate>> observeState() {
        // Each cached event is mapped, then passed with this provider to IntentLensMapper and
        // flattened twice more before reaching subscribers.
        return ConnectivityCache.observe(this.context, this.scheduler).map(ActiveNetworkMapper.INSTANCE).flatMap(new IntentLensMapper(this)).flatMap(TypeCastFunction.INSTANCE).flatMap(PayloadExtractor.INSTANCE);
    }

    private MaybeValue<NetworkInfo> readNetworkInfo(Intent intent) {
        try {
            TraceCompat2.startTrace();
            NetworkInfo activeNetworkInfo;
            try {
                TraceCompat2.startTrace();
                ConnectivityManager connectivityManager = this.connectivityManager;
                activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            } finally {
                TraceCompat2.stopTrace();
            }
            NetworkInfo parcelableExtra = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if (parcelableExtra == null) {
                parcelableExtra = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            }
            // The active info wins unless it is null, or unless it is neither connected nor
            // connecting while the intent's info is; for example, an active info reporting
            // disconnected plus an intent info reporting connecting yields the intent's info.
            if (activeNetworkInfo == null || ((parcelableExtra != null && !activeNetworkInfo.isConnectedOrConnecting() && parcelableExtra.isConnectedOrConnecting()))) {
                activeNetworkInfo = parcelableExtra;
            }
            // Empty when both sources are null.
            return MaybeValue.fromNullable(activeNetworkInfo);
        } finally {
            TraceCompat2.stopTrace();
        }
    }


    public NetworkStateProvider(Context context, ConnectivityManager connectivityManager, Scheduler scheduler) {
        super();
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.scheduler = scheduler;
        ConnectivityCacheFactory connectivityCacheFactory = ConnectivityCache.FACTORY;
        this.connectivityCache = ConnectivityCacheFactory.getInstance();
    }

    public static final MaybeValue readNetworkInfo(NetworkStateProvider networkStateProvider, Intent intent) {
        return networkStateProvider.readNetworkInfo(intent);
    }

    public static final NetworkInfoMapper NOOP_FACTORY = new NetworkInfoMapper();


    public final Context context;


    public final ConnectivityCache connectivityCache;


    public final ConnectivityManager connectivityManager;

    public final Scheduler scheduler;
}
