/*
 * Builds the network status objects from a Context, LazySource wrappers and a shared
 * TimeoutDisposable. Several providers take LazySource arguments instead of instances and pass
 * them on unresolved, so the manager, the sources and the configuration provider are handed to
 * each other as wrappers. Each of the scheduler-backed providers builds its own scheduler from the
 * shared TimeoutDisposable.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

/**
 * Provides the network status components and default objects for their remaining dependencies.
 */
object NetworkStatusModule {
    @JvmStatic
    fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    fun provideDefaultNetworkStatus(
            context: Context,
            connectivityManager: ConnectivityManager,
            schedulers: TimeoutDisposable,
            networkLib: AbstractNamespace
    ): NetworkStateProvider {
        // The leaf is named after this factory and is combined with the shared scheduler config to
        // build a scheduler used only by this provider.
        val tooltip = networkLib.createLeaf("NetworkStatusComponent.Module#defaultNetworkStatusFactory")
        val scheduler = SchedulerFactory(tooltip, schedulers.config).create()

        return NetworkStateProvider(context, connectivityManager, scheduler)
    }

    @JvmStatic
    fun provideCallbackNetworkStatus(
            connectivityManager: ConnectivityManager,
            configurationProvider: LazySource<CompositeConfigurationProvider>,
            schedulers: TimeoutDisposable,
            networkLib: AbstractNamespace
    ): ConnectivityProvider {
        val tooltip = networkLib.createLeaf("NetworkStatusComponent.Module#callbackNetworkStatusFactory")
        val scheduler = SchedulerFactory(tooltip, schedulers.config).create()

        return ConnectivityProvider(
                connectivityManager, configurationProvider,
                scheduler
        )
    }

    @JvmStatic
    fun provideNetworkStatusListener(): LifecycleHelper {
        return LifecycleHelper(DefaultConfiguration)
    }

    @JvmStatic
    fun provideNoOpCallback(): NetworkStatusCallback {
        return NoOpNetworkStatusCallback()
    }

    @JvmStatic
    fun provideNetworkStatusCache(): NetworkStatusCache {
        return NetworkStatusCache()
    }

    /**
     * The manager is handed over unresolved; ResultValueProvider wraps it as a ValueSource.
     */
    @JvmStatic
    fun provideNetworkStatusObservable(manager: LazySource<NetworkStatusManager>): ValueSource<NetworkStatusObservable> =
            ResultValueProvider(manager)

    /**
     * The whole set of callbacks, still lazy, is wrapped into a single NetworkStatusCallback.
     */
    @JvmStatic
    fun bindNetworkStatusState(callbacks: LazySource<Set<NetworkStatusCallback>>): NetworkStatusCallback =
            NetworkStatusCallbackImpl(callbacks)

    /**
     * The aggregator receives both the manager and the dispatcher as lazy sources, alongside the
     * shared schedulers.
     */
    @JvmStatic
    fun provideNetworkStatusAggregator(manager: LazySource<NetworkStatusManager>,
                                       dispatcher: LazySource<NetworkStatusCallback>, schedulers: TimeoutDisposable): RetryPolicyHolder =
            RetryPolicyHolder(schedulers, manager, dispatcher)

    @JvmStatic
    fun provideNetworkStatusState(): NetworkStatusState = NetworkStatusState()

    @JvmStatic
    fun provideNetworkStatusManager(
            context: Context,
            configurationProvider: LazySource<CompositeConfigurationProvider>,
            networkStatusSource: LazySource<NetworkStatusSource>,
            networkStatusListener: LazySource<LifecycleHelper>,
            schedulers: TimeoutDisposable
    ): NetworkStatusManager {
        val defaults = NetworkStatusDefaults.create()
        // Unlike the two factories above, this scheduler comes from createTooltip on the shared
        // TimeoutDisposable, with NetworkLibModule as its owner.
        val scheduler = schedulers.createTooltip(NetworkLibModule, "NetworkStatusManager").scheduler()
        // WifiManager is fetched from the application context, and both managers are cast as
        // nullable. A device lacking either service then passes null to ConnectivityMonitor2
        // instead of throwing.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        return ConnectivityMonitor2(
                context, configurationProvider, defaults,
                networkStatusSource, networkStatusListener, scheduler, wifiManager, telephonyManager
        )
    }

    @JvmStatic
    fun provideNetworkStatus(
            source: AppComponent3,
            fallback: AppContext,
            cache: LazySource<NetworkStatusCache>,
            schedulers: TimeoutDisposable
    ): CompositeConfigurationProvider {
        // verify runs before construction, and source is not passed on. The provider starts with
        // an empty list and fresh ConfigurationDefaults.
        ComponentChecks.verify(source)
        return CompositeConfigurationProvider(
                emptyList(), schedulers, ConfigurationDefaults(), cache, fallback
        )
    }

    @JvmStatic
    fun provideNetworkStatusSources(
            callback: LazySource<CompositeConfigurationProvider>,
            network: LazySource<NetworkStateProvider>,
            activeNetworkStatus: LazySource<ConnectivityProvider>
    ): NetworkStatusSource = NetworkStatusSourceImpl(callback, network, activeNetworkStatus)
}
