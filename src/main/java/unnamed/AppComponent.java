/*
 * Builds the network objects on first use and keeps one cached instance of each per component.
 * Instances come from NetworkModule, using values read from the ComponentDependencies passed in at
 * construction. Many dependencies are not passed as built objects. They are passed as
 * IndexedProvider handles that pair this component with a fixed index, so an instance is created
 * only when something needs it. The public getters for the status manager and the network-type
 * supplier, plus the static access methods, are the entry points. Each lazy getter uses the same
 * double-checked pattern on a volatile field.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

/**
 * Lazily creates and caches the network dependencies. Each cached field holds an
 * {@link UninitializedMarker} until its value has been built under a lock.
 */
public final class AppComponent {
    public static final AppComponentCompanion COMPANION = new AppComponentCompanion();
    /**
     * Provider handles, created on first need and stored for reuse; null means not yet created.
     * The indexes given below are 0 service, 1 client, 2 client factory, 3 state provider, 4
     * monitor, 5 reachability checker, 6 connectivity provider, 7 composite observer, 8 observer
     * set.
     */
    public volatile ValueProvider<NetworkClientFactory> clientFactoryProvider;
    public volatile ValueProvider<NetworkClient> networkClientProvider;
    public volatile ValueProvider<ConnectivityMonitor> connectivityMonitorProvider;
    public volatile ValueProvider<ReachabilityChecker> reachabilityCheckerProvider;
    public volatile ValueProvider<NetworkStateProvider> networkStateProviderProvider;
    public volatile ValueProvider<ConnectivityProvider> connectivityProviderProvider;
    public volatile ValueProvider<NetworkService> networkServiceProvider;
    public volatile ValueProvider<Set<NetworkObserver>> observerSetProvider;
    public volatile ValueProvider<NetworkObserver> compositeObserverProvider;
    /**
     * Cached instances. Each starts as its own UninitializedMarker, and that marker is also the
     * lock for the field, so different dependencies are built under different locks rather than
     * one shared lock.
     */
    public volatile Object clientFactory = new UninitializedMarker();
    public volatile Object networkClient = new UninitializedMarker();
    public volatile Object connectivityManager = new UninitializedMarker();
    public volatile Object connectivityMonitor = new UninitializedMarker();
    public volatile Object reachabilityChecker = new UninitializedMarker();
    public volatile Object networkStateProvider = new UninitializedMarker();
    public volatile Object connectivityProvider = new UninitializedMarker();
    public volatile Object networkService = new UninitializedMarker();
    public volatile Object defaultObserver = new UninitializedMarker();
    public volatile Object basicObserver = new UninitializedMarker();
    public volatile Object compositeObserver = new UninitializedMarker();
    public volatile Object statusManager = new UninitializedMarker();
    public volatile Object networkTypeSupplier = new UninitializedMarker();
    /**
     * Source of context, config, headers, schedulers and policy. Every getter casts it to
     * ComponentDependenciesImpl, so any other implementation fails with ClassCastException the
     * first time a value is read.
     */
    public final ComponentDependencies dependencies;

    public AppComponent(ComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    private NetworkClientFactory getClientFactory() {
        // Fast path: a single volatile read. Once the value is built, the field holds the real
        // instance, the instanceof test fails, and no lock is taken.
        Object instance = this.clientFactory;
        if (instance instanceof UninitializedMarker) {
            // Locks the marker that was seen, then reads the field again. Another thread may have
            // finished the build while this one waited, and without the second check a second
            // instance would be created.
            synchronized (instance) {
                instance = this.clientFactory;
                if (instance instanceof UninitializedMarker) {
                    // The module result goes through Preconditions2.checkNotNull with a message
                    // naming the non-@Nullable @Provides rule before it is cached.
                    instance = (NetworkClientFactory) Preconditions2.checkNotNull(NetworkModule.provideClientFactory(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // The field is read again here and passed with the new instance to
                    // Memoization.checkReentrant. Whatever that call returns is what gets stored
                    // and later seen by readers.
                    this.clientFactory = Memoization.checkReentrant(this.clientFactory, instance);
                }
            }
        }
        return (NetworkClientFactory) instance;
    }

    private NetworkClient getNetworkClient() {
        Object instance = this.networkClient;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.networkClient;
                if (instance instanceof UninitializedMarker) {
                    // Config and schedulers come through getters on the dependencies, while
                    // headers are read straight from a field. Each goes through checkNotNull with
                    // the component-method message.
                    NetworkConfig config = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getNetworkConfig(),
                            "Cannot return null from a non-@Nullable component method");
                    RequestHeaders headers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).requestHeaders,
                            "Cannot return null from a non-@Nullable component method");
                    // The client factory is passed as the index-2 provider, not as a built
                    // instance, so this method never calls getClientFactory itself.
                    ValueProvider<NetworkClientFactory> factoryProvider = this.clientFactoryProvider;
                    if (factoryProvider == null) {
                        factoryProvider = new IndexedProvider<>(this, 2);
                        this.clientFactoryProvider = factoryProvider;
                    }
                    SchedulerProvider schedulers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    instance = (NetworkClient) Preconditions2.checkNotNull(
                            NetworkModule.provideNetworkClient(config, headers, factoryProvider, schedulers),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.networkClient = Memoization.checkReentrant(this.networkClient, instance);
                }
            }
        }
        return (NetworkClient) instance;
    }

    private ConnectivityManager getConnectivityManager() {
        Object instance = this.connectivityManager;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.connectivityManager;
                if (instance instanceof UninitializedMarker) {
                    // The context is required here; the manager is built from it and then shared
                    // by the connectivity monitor and the reachability checker.
                    Context context = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).context,
                            "Cannot return null from a non-@Nullable component method");
                    instance = (ConnectivityManager) Preconditions2.checkNotNull(
                            NetworkModule.provideConnectivityManager(context),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.connectivityManager = Memoization.checkReentrant(this.connectivityManager, instance);
                }
            }
        }
        return (ConnectivityManager) instance;
    }

    private ConnectivityMonitor getConnectivityMonitor() {
        Object instance = this.connectivityMonitor;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.connectivityMonitor;
                if (instance instanceof UninitializedMarker) {
                    Context context = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).context,
                            "Cannot return null from a non-@Nullable component method");
                    // This is called while this field's marker lock is held. The manager is
                    // guarded by its own marker, so two locks are nested here, taken in the order
                    // monitor and then manager.
                    ConnectivityManager manager = getConnectivityManager();
                    SchedulerProvider schedulers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    NetworkPolicy policy = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).networkPolicy,
                            "Cannot return null from a non-@Nullable component method");
                    instance = (ConnectivityMonitor) Preconditions2.checkNotNull(
                            NetworkModule.provideConnectivityMonitor(context, manager, schedulers, policy),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.connectivityMonitor = Memoization.checkReentrant(this.connectivityMonitor, instance);
                }
            }
        }
        return (ConnectivityMonitor) instance;
    }

    private ReachabilityChecker getReachabilityChecker() {
        Object instance = this.reachabilityChecker;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.reachabilityChecker;
                if (instance instanceof UninitializedMarker) {
                    // This nests the reachability checker's lock around the manager's lock, in the
                    // same outer-then-manager order that getConnectivityMonitor uses.
                    ConnectivityManager manager = getConnectivityManager();
                    // The client is passed as the shared index-1 provider, the same handle that
                    // the state provider and the network service receive.
                    ValueProvider<NetworkClient> clientProvider = getNetworkClientProvider();
                    SchedulerProvider schedulers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    NetworkPolicy policy = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).networkPolicy,
                            "Cannot return null from a non-@Nullable component method");
                    instance = (ReachabilityChecker) Preconditions2.checkNotNull(
                            NetworkModule.provideReachabilityChecker(manager, clientProvider, schedulers, policy),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.reachabilityChecker = Memoization.checkReentrant(this.reachabilityChecker, instance);
                }
            }
        }
        return (ReachabilityChecker) instance;
    }

    /**
     * Calls the default and basic observer getters, so each observer is built on its first use and
     * reused afterwards. Returns the two observers in a set made by SetUtils.setOf.
     */
    public static Set accessObservers(AppComponent component) {
        return SetUtils.setOf(component.getDefaultObserver(), component.getBasicObserver());
    }

    private NetworkStateProvider getNetworkStateProvider() {
        Object instance = this.networkStateProvider;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.networkStateProvider;
                if (instance instanceof UninitializedMarker) {
                    ValueProvider<NetworkClient> clientProvider = getNetworkClientProvider();
                    // The monitor and the checker are passed as providers 4 and 5, so building the
                    // state provider does not build either of them at this point.
                    ValueProvider<ConnectivityMonitor> monitorProvider = this.connectivityMonitorProvider;
                    if (monitorProvider == null) {
                        monitorProvider = new IndexedProvider<>(this, 4);
                        this.connectivityMonitorProvider = monitorProvider;
                    }
                    ValueProvider<ReachabilityChecker> checkerProvider = this.reachabilityCheckerProvider;
                    if (checkerProvider == null) {
                        checkerProvider = new IndexedProvider<>(this, 5);
                        this.reachabilityCheckerProvider = checkerProvider;
                    }
                    instance = (NetworkStateProvider) Preconditions2.checkNotNull(
                            NetworkModule.provideNetworkStateProvider(clientProvider, monitorProvider, checkerProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.networkStateProvider = Memoization.checkReentrant(this.networkStateProvider, instance);
                }
            }
        }
        return (NetworkStateProvider) instance;
    }

    private NetworkService getNetworkService() {
        Object instance = this.networkService;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.networkService;
                if (instance instanceof UninitializedMarker) {
                    Context context = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).context,
                            "Cannot return null from a non-@Nullable component method");
                    ValueProvider<NetworkClient> clientProvider = getNetworkClientProvider();
                    // The state provider and the connectivity provider are passed as providers 3
                    // and 6, next to the index-1 client provider and the schedulers.
                    ValueProvider<NetworkStateProvider> stateProvider = this.networkStateProviderProvider;
                    if (stateProvider == null) {
                        stateProvider = new IndexedProvider<>(this, 3);
                        this.networkStateProviderProvider = stateProvider;
                    }
                    ValueProvider<ConnectivityProvider> connectivity = this.connectivityProviderProvider;
                    if (connectivity == null) {
                        connectivity = new IndexedProvider<>(this, 6);
                        this.connectivityProviderProvider = connectivity;
                    }
                    SchedulerProvider schedulers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    instance = (NetworkService) Preconditions2.checkNotNull(
                            NetworkModule.provideNetworkService(context, clientProvider, stateProvider, connectivity,
                                    schedulers),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.networkService = Memoization.checkReentrant(this.networkService, instance);
                }
            }
        }
        return (NetworkService) instance;
    }

    private NetworkObserver getDefaultObserver() {
        Object instance = this.defaultObserver;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.defaultObserver;
                if (instance instanceof UninitializedMarker) {
                    instance = (NetworkObserver) Preconditions2.checkNotNull(NetworkModule.provideDefaultObserver(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.defaultObserver = Memoization.checkReentrant(this.defaultObserver, instance);
                }
            }
        }
        return (NetworkObserver) instance;
    }

    private NetworkObserver getCompositeObserver() {
        Object instance = this.compositeObserver;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.compositeObserver;
                if (instance instanceof UninitializedMarker) {
                    // The observer set is passed as provider 8, so building the composite here
                    // does not call the default or basic observer getters.
                    ValueProvider<Set<NetworkObserver>> setProvider = this.observerSetProvider;
                    if (setProvider == null) {
                        setProvider = new IndexedProvider<>(this, 8);
                        this.observerSetProvider = setProvider;
                    }
                    instance = (NetworkObserver) Preconditions2.checkNotNull(
                            NetworkModule.provideCompositeObserver(setProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.compositeObserver = Memoization.checkReentrant(this.compositeObserver, instance);
                }
            }
        }
        return (NetworkObserver) instance;
    }

    public final NetworkStatusManager getStatusManager() {
        Object instance = this.statusManager;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.statusManager;
                if (instance instanceof UninitializedMarker) {
                    // The service and the composite observer are passed as providers 0 and 7. The
                    // index-0 field is shared with getNetworkTypeSupplier, and whichever of the
                    // two runs first creates it.
                    ValueProvider<NetworkService> serviceProvider = this.networkServiceProvider;
                    if (serviceProvider == null) {
                        serviceProvider = new IndexedProvider<>(this, 0);
                        this.networkServiceProvider = serviceProvider;
                    }
                    ValueProvider<NetworkObserver> observerProvider = this.compositeObserverProvider;
                    if (observerProvider == null) {
                        observerProvider = new IndexedProvider<>(this, 7);
                        this.compositeObserverProvider = observerProvider;
                    }
                    SchedulerProvider schedulers = Preconditions2.checkNotNull(
                            ((ComponentDependenciesImpl) this.dependencies).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    // Along with getNetworkTypeSupplier, this is one of the two public instance
                    // getters, so outside callers reach the network graph through it.
                    instance = (NetworkStatusManager) Preconditions2.checkNotNull(
                            NetworkModule.provideStatusManager(serviceProvider, observerProvider, schedulers),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.statusManager = Memoization.checkReentrant(this.statusManager, instance);
                }
            }
        }
        return (NetworkStatusManager) instance;
    }

    public final ResultSupplier<NetworkType> getNetworkTypeSupplier() {
        Object instance = this.networkTypeSupplier;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.networkTypeSupplier;
                if (instance instanceof UninitializedMarker) {
                    ValueProvider<NetworkService> serviceProvider = this.networkServiceProvider;
                    if (serviceProvider == null) {
                        serviceProvider = new IndexedProvider<>(this, 0);
                        this.networkServiceProvider = serviceProvider;
                    }
                    // This is an unchecked cast to the generic supplier type; the element type is
                    // not checked at run time.
                    instance = (ResultSupplier<NetworkType>) Preconditions2.checkNotNull(
                            NetworkModule.provideNetworkTypeSupplier(serviceProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.networkTypeSupplier = Memoization.checkReentrant(this.networkTypeSupplier, instance);
                }
            }
        }
        return (ResultSupplier<NetworkType>) instance;
    }

    private ConnectivityProvider getConnectivityProvider() {
        Object instance = this.connectivityProvider;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.connectivityProvider;
                if (instance instanceof UninitializedMarker) {
                    // The context and the module's result are only passed to checkNotNull and are
                    // not used further. The cached instance is the one returned by
                    // ConnectivityProviderFactory.create().
                    Preconditions2.checkNotNull(((ComponentDependenciesImpl) this.dependencies).context,
                            "Cannot return null from a non-@Nullable component method");
                    Preconditions2.checkNotNull(((ComponentDependenciesImpl) this.dependencies).context,
                            "Cannot return null from a non-@Nullable component method");
                    Preconditions2.checkNotNull(NetworkModule.provideConnectivityProvider(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    instance = ConnectivityProviderFactory.create();
                    this.connectivityProvider = Memoization.checkReentrant(this.connectivityProvider, instance);
                }
            }
        }
        return (ConnectivityProvider) instance;
    }

    /**
     * Each call returns a new AppComponentBuilderImpl.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilderImpl();
    }

    /**
     * The static accessors expose the private lazy getters outside this class. Each one delegates
     * to the matching getter, so it shares that getter's cache and locking.
     */
    public static NetworkService accessNetworkService(AppComponent component) {
        return component.getNetworkService();
    }

    public static NetworkClient accessNetworkClient(AppComponent component) {
        return component.getNetworkClient();
    }

    public static NetworkClientFactory accessClientFactory(AppComponent component) {
        return component.getClientFactory();
    }

    public static NetworkStateProvider accessNetworkStateProvider(AppComponent component) {
        return component.getNetworkStateProvider();
    }

    public static ConnectivityMonitor accessConnectivityMonitor(AppComponent component) {
        return component.getConnectivityMonitor();
    }

    public static ReachabilityChecker accessReachabilityChecker(AppComponent component) {
        return component.getReachabilityChecker();
    }

    /**
     * Unlike the instance getters, this takes no lock. The volatile field makes a stored provider
     * visible to other threads.
     */
    private ValueProvider<NetworkClient> getNetworkClientProvider() {
        ValueProvider<NetworkClient> provider = this.networkClientProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 1);
            this.networkClientProvider = provider;
        }
        return provider;
    }

    public static ConnectivityProvider accessConnectivityProvider(AppComponent component) {
        return component.getConnectivityProvider();
    }

    public static NetworkObserver accessCompositeObserver(AppComponent component) {
        return component.getCompositeObserver();
    }

    private NetworkObserver getBasicObserver() {
        Object instance = this.basicObserver;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                instance = this.basicObserver;
                if (instance instanceof UninitializedMarker) {
                    // Built directly with new instead of through NetworkModule, so there is no
                    // null check on the result.
                    instance = new BasicNetworkObserver();
                    this.basicObserver = Memoization.checkReentrant(this.basicObserver, instance);
                }
            }
        }
        return (NetworkObserver) instance;
    }
}
