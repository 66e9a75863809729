/*
 * Keeps the values passed to its constructor and builds each dependent binding lazily, the first
 * time it is asked for, then caches it. Every lazy field starts as its own UninitializedSentinel
 * and is filled with double-checked locking. resourceRequests ties everything together: it builds
 * a map of three fetchers keyed by asset kind, the base-URL stream, the two size streams, the
 * timeout, an identity taken from the config and the scheduler, and feeds them to a
 * ResourceRequestFactory. observe wraps this component in a DisposableProvider, and subscribe
 * subscribes to that.
 */
package unnamed;

import java.util.List;

public final class PrefetchComponent implements Component {
    public final NetworkConfig component;

    /**
     * Like the other volatile Object fields, this holds a sentinel until its provider method first
     * runs and then the built value; volatile lets the unlocked first read see a fully published
     * value.
     */
    public volatile Object contentRequestProvider;

    public volatile Object assetRequestProvider;

    public volatile Object networkProvider;

    public final Observable2<ListMapper2> firstSizeProvider;

    public final Observable2<ListMapper2> secondSizeProvider;

    public final AbstractNamespace scheduler;

    public volatile Object resourceRequestsProvider;

    public final Long timeoutMillis;

    public final Observable2<LensState> networkSource;

    public final AnalyticsLogger assetLoader;

    public volatile Object resourceRequests;

    public final Observable2<String> iconBaseUrl;

    public final Observable2<String> contentBaseUrl;

    public final ItemListSource client;

    public final ResultProvider2 cache;

    public volatile Object mapProvider;

    public static final NetworkClientFactory DEFAULT_MODULE = new NetworkClientFactory();

    public PrefetchComponent(NetworkConfig component, ItemListSource client, ResultProvider2 cache, Observable2 firstSizeProvider, Observable2 secondSizeProvider, AbstractNamespace scheduler, AnalyticsLogger assetLoader, Observable2 iconBaseUrl, Observable2 contentBaseUrl, Observable2 networkSource, Long timeoutMillis) {
        // Each lazy field gets a distinct sentinel, which also serves as that field's lock, so
        // building one binding does not block the building of an unrelated one.
        mapProvider = new UninitializedSentinel();
        this.networkProvider = new UninitializedSentinel();
        this.contentRequestProvider = new UninitializedSentinel();
        this.assetRequestProvider = new UninitializedSentinel();
        this.resourceRequestsProvider = new UninitializedSentinel();
        this.resourceRequests = new UninitializedSentinel();
        this.client = client;
        this.cache = cache;
        this.networkSource = networkSource;
        this.assetLoader = assetLoader;
        this.iconBaseUrl = iconBaseUrl;
        this.contentBaseUrl = contentBaseUrl;
        this.firstSizeProvider = firstSizeProvider;
        this.secondSizeProvider = secondSizeProvider;
        this.timeoutMillis = timeoutMillis;
        this.component = component;
        this.scheduler = scheduler;
    }

    private ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>> providesMap() {
        // Double-checked lazy initialization of the scoped binding
        Object result = mapProvider;
        if ((result instanceof UninitializedSentinel)) {
            // The lock is the sentinel itself; once the field holds a real value the first check
            // fails and no locking happens again.
            synchronized (result) {
                // The field is read again under the lock because another thread may have finished
                // the initialization while this one waited.
                result = mapProvider;
                if ((result instanceof UninitializedSentinel)) {
                    result = ProfileMapper.INSTANCE;
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    mapProvider = ScopedProvider.checkResult(mapProvider, result);
                }
            }
        }
        return (ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>>) result;
    }

    private Observable2<LensState> providesNetwork() {
        Object result = networkProvider;
        if ((result instanceof UninitializedSentinel)) {
            synchronized (result) {
                result = networkProvider;
                if ((result instanceof UninitializedSentinel)) {
                    // networkSource is resolved once through toSingle().get(), and that result,
                    // not the live source, becomes the cached binding.
                    result = networkSource.toSingle().get();
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    networkProvider = ScopedProvider.checkResult(networkProvider, result);
                }
            }
        }
        return (Observable2<LensState>) result;
    }

    private ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>> providesContent() {
        Object result = contentRequestProvider;
        if ((result instanceof UninitializedSentinel)) {
            synchronized (result) {
                result = contentRequestProvider;
                if ((result instanceof UninitializedSentinel)) {
                    // The content and asset fetchers both get the same cached network binding from
                    // providesNetwork.
                    Observable2<LensState> network = providesNetwork();
                    result = new LensInfoMapper(network);
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    contentRequestProvider = ScopedProvider.checkResult(contentRequestProvider, result);
                }
            }
        }
        return (ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>>) result;
    }

    private ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>> providesAsset() {
        Object result = assetRequestProvider;
        if ((result instanceof UninitializedSentinel)) {
            synchronized (result) {
                result = assetRequestProvider;
                if ((result instanceof UninitializedSentinel)) {
                    AnalyticsLogger logger = assetLoader;
                    Observable2<LensState> network = providesNetwork();
                    result = new LensInfoFetcher(logger, network);
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    assetRequestProvider = ScopedProvider.checkResult(assetRequestProvider, result);
                }
            }
        }
        return (ResultFunction<ListMapper2, LensInfoSingle<List<LensInfo2>>>) result;
    }

    private Observable2<List<ResourceRequest2>> providesResources() {
        Object result = resourceRequestsProvider;
        if ((result instanceof UninitializedSentinel)) {
            synchronized (result) {
                result = resourceRequestsProvider;
                if ((result instanceof UninitializedSentinel)) {
                    Observable2<String> icon = iconBaseUrl;
                    Observable2<String> content = contentBaseUrl;
                    Lenses2 lenses = Lenses2.INSTANCE;
                    // Combines the icon and content base-URL streams and maps each combined pair
                    // through PairToEntryMapper to get the stream of resource request lists.
                    result = Lenses2.combineStrings(icon, content).map(PairToEntryMapper.INSTANCE);
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    resourceRequestsProvider = ScopedProvider.checkResult(resourceRequestsProvider, result);
                }
            }
        }
        return (Observable2<List<ResourceRequest2>>) result;
    }

    public final Observable2<List<ResourceRequest2>> resourceRequests() {
        Object result = resourceRequests;
        if ((result instanceof UninitializedSentinel)) {
            // Dependencies are built while this lock is held, so nested locks are taken in one
            // order: this one, then the map, content, asset or resources lock, then the network
            // lock.
            synchronized (result) {
                result = resourceRequests;
                if ((result instanceof UninitializedSentinel)) {
                    ResultProvider2 cacheInstance = cache;
                    // ICON maps to the shared ProfileMapper.INSTANCE, while CONTENT and ASSET use
                    // fetchers built on the network binding.
                    ImmutableMap assetMap = ImmutableMap.of(AssetKind.ICON, providesMap(), AssetKind.CONTENT, providesContent(), AssetKind.ASSET, providesAsset());

                    Observable2<List<ResourceRequest2>> resources = providesResources();
                    Observable2<ListMapper2> first = firstSizeProvider;
                    Observable2<ListMapper2> second = secondSizeProvider;
                    // timeoutMillis is unboxed here, so a null timeout given to the constructor
                    // throws on the first call.
                    long timeout = timeoutMillis.longValue();
                    NetworkConfig config = component;
                    // The config must also implement IdentityComponent or the cast throws
                    // ClassCastException, and a null identity fails the requireNonNull check.
                    IdentityComponent identityComponent = (IdentityComponent) config;
                    LensButtonIdentity identity = Preconditions2.requireNonNull(identityComponent.identity(), "Cannot return null from a non-@Nullable component method");
                    AbstractNamespace schedulerInstance = scheduler;
                    Lenses2 lenses = Lenses2.INSTANCE;
                    // Only size values accepted by ListMapperPredicate reach combineLatest; the
                    // factory is then applied to the combined size stream, with the binding's name
                    // string passed in as its last argument.
                    result = Lenses2.combineLatest(first.filter(ListMapperPredicate.INSTANCE), second.filter(ListMapperPredicate.INSTANCE))
                            .transform(new ResourceRequestFactory(cacheInstance, assetMap, resources, timeout, identity, schedulerInstance,
                            "PrefetchComponent.PrefetchModule#resourceRequests"));
                    result = Preconditions2.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                    resourceRequests = ScopedProvider.checkResult(resourceRequests, result);
                }
            }
        }
        return (Observable2<List<ResourceRequest2>>) result;
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes with no callbacks to a new observable from observe and returns the resulting
        // Disposable.
        return observe().subscribe();
    }

    @Override
    public final Observable2 observe() {
        // Each call returns a new DisposableProvider over this same component, so the cached
        // bindings are shared between calls.
        Observable2<Object> res = Preconditions2.requireNonNull(new DisposableProvider(this));
        CacheLogEvent event = CacheLogEvent.DALMENIX;
        return res;
    }

    public static PrefetchComponentBuilder builder() {
	    return new PrefetchComponentBuilderImpl();
    }
}
