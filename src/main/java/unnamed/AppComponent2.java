/*
 * Lazily builds and caches a graph of objects from the constructor's configuration values and a
 * ComponentDependencies source. Each instance getter returns its cached value once the holder no
 * longer holds the sentinel; otherwise it builds the value under the sentinel's lock from fields
 * and other getters. getComponentManager is the top of the graph: it resolves the core module,
 * session service, event tracker, crypto system and encryptor, then passes them with the stored
 * flags and sources to ComponentGraph.defaultModule.handle. No call order is required, since every
 * getter builds its own dependencies on demand.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

// Each scoped binding is created once: the holder starts as a sentinel, which also serves as the lock.
public final class AppComponent2 {
  /**
   * Cached MediaComponent from getCoreModule; getComponentManager and getSessionService both reach
   * it, so they receive the same instance.
   */
  public volatile Object coreHolder = new UninitializedSentinel();

  /**
   * Set on first use inside getComponentManager's lock to a ProvidesMethodFactory with index 0,
   * then wrapped in a SessionListener; it has no sentinel of its own.
   */
  public volatile Factory4<CacheStore> bindingProvider;

  /**
   * Set on first use inside getCryptoSystem's lock to a ProvidesMethodFactory with index 1 and
   * handed to ByteSessionTask.
   */
  public volatile Factory4<JsonConfig> networkProvider;

  public volatile Object eventTrackerHolder = new UninitializedSentinel();

  public volatile Object networkClientHolder = new UninitializedSentinel();

  public volatile Object cryptoHolder = new UninitializedSentinel();

  public volatile Object keyHolder = new UninitializedSentinel();

  public volatile Object encryptorHolder = new UninitializedSentinel();

  public volatile Object managerHolder = new UninitializedSentinel();

  public volatile Object contextHolder = new UninitializedSentinel();

  public volatile Object jsonHolder = new UninitializedSentinel();

  public volatile Object httpClientHolder = new UninitializedSentinel();

  public volatile Object sessionServiceHolder = new UninitializedSentinel();

  /**
   * Source of the context, timer, visibilityTracker and factories; each is null-checked with
   * Preconditions2 at the point a getter reads it.
   */
  public final ComponentDependencies component;

  public final Tracer appContext;

  public final FaceDetectorSource dispatcher;

  public final Clock clock;

  public final FeatureState2 networkConfig;

  public final ResultCallback2 storage;

  public final ResultSupplier<? extends Feature> featureSet;

  public final ResultSupplier<? extends Set<? extends ResultFunction<? super ComponentProvider, ? extends LensComponent2>>> pluginSet;

  public final AnalyticsConfig analytics;

  public final EventFilter lifecycle;

  /**
   * debugEnabled, verbose, telemetryEnabled, analyticsEnabled, loggingEnabled, strictMode and
   * sandboxEnabled are unboxed in getComponentManager, so a null one throws NullPointerException
   * there.
   */
  public final Boolean debugEnabled;

  public final Boolean verbose;

  /**
   * Unboxed in getCryptoSystem, where it and key together decide whether the crypto binding is
   * empty.
   */
  public final Boolean cryptoEnabled;

  /**
   * Optional raw key; null selects NoOpCombiner in getEncryptor and, when cryptoEnabled is also
   * false, EmptyValueHolder in getCryptoSystem.
   */
  public final byte[] key;

  public final KeySource keyStore;

  public final Observable2<SessionState> sessionProvider;

  public final LensTrackingConfig scheduler;

  public final Boolean telemetryEnabled;

  public final Observable2<Boolean> flagProvider;

  public final Boolean analyticsEnabled;

  public final Boolean loggingEnabled;

  public final ResultSupplier<? extends IntPair> pluginProvider;

  public final Surface surface;

  public final MediaOptions mediaOptions;

  public final Boolean strictMode;

  public final Boolean sandboxEnabled;

  public final Observable2<Integer> retryProvider;

  /**
   * crashEnabled and logEnabled are unboxed only in getSessionService.
   */
  public final Boolean crashEnabled;

  public final Boolean logEnabled;

  /**
   * Optional; when null, getHttpClient builds a default client instead.
   */
  public final ServiceLocator2 httpClient;

  public static final RequestGraphFactory lock = new RequestGraphFactory();

  public AppComponent2(
      ComponentDependencies component, 
      ServiceLocator2 httpClient, 
      FaceDetectorSource dispatcher, 
      FeatureState2 networkConfig, 
      Clock clock, 
      ResultCallback2 storage, 
      Tracer appContext, 
      ResultSupplier pluginSet, 
      ResultSupplier featureSet, 
      AnalyticsConfig analytics, 
      EventFilter lifecycle, 
      Boolean debugEnabled, 
      Boolean verbose, 
      Boolean cryptoEnabled, 
      byte[] key, 
      Observable2 sessionProvider, 
      Boolean crashEnabled, 
      LensTrackingConfig scheduler, 
      Boolean logEnabled, 
      Boolean telemetryEnabled, 
      KeySource keyStore, 
      Observable2 flagProvider, 
      Boolean analyticsEnabled, 
      Boolean loggingEnabled, 
      ResultSupplier pluginProvider, 
      Surface surface, 
      MediaOptions mediaOptions, 
      Boolean strictMode, 
      Boolean sandboxEnabled, 
      Observable2 retryProvider) {
    this.component = component;
    this.appContext = appContext;
    this.dispatcher = dispatcher;
    this.clock = clock;
    this.networkConfig = networkConfig;
    this.storage = storage;
    this.featureSet = featureSet;
    this.pluginSet = pluginSet;
    this.analytics = analytics;
    this.lifecycle = lifecycle;
    this.debugEnabled = debugEnabled;
    this.verbose = verbose;
    this.cryptoEnabled = cryptoEnabled;
    this.key = key;
    this.keyStore = keyStore;
    this.sessionProvider = sessionProvider;
    this.scheduler = scheduler;
    this.telemetryEnabled = telemetryEnabled;
    this.flagProvider = flagProvider;
    this.analyticsEnabled = analyticsEnabled;
    this.loggingEnabled = loggingEnabled;
    this.pluginProvider = pluginProvider;
    this.surface = surface;
    this.mediaOptions = mediaOptions;
    this.strictMode = strictMode;
    this.sandboxEnabled = sandboxEnabled;
    this.retryProvider = retryProvider;
    this.crashEnabled = crashEnabled;
    this.logEnabled = logEnabled;
    this.httpClient = httpClient;
  }

  /**
   * Returns the scoped ZxDelegate built from appContext. If the holder no longer holds the
   * sentinel, the cached value is returned without locking; otherwise the sentinel itself is the
   * monitor. ScopedProvider.checkResult receives the old holder value and the new instance, and
   * its result is what gets stored.
   */
  private ZxDelegate getEventTracker() {
    Object local = this.eventTrackerHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        // Re-read under the lock, since another thread may have stored the instance while this one
        // waited; the local then holds either that instance or the sentinel again.
        local = this.eventTrackerHolder;
        if (local instanceof UninitializedSentinel) {
          Tracer context = this.appContext;
          local = Preconditions2.checkNotNull(new ZxDelegate(context), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.eventTrackerHolder, local);
          this.eventTrackerHolder = object;
        } 
      }  
    return (ZxDelegate) local;
  }

  /**
   * Lazily creates one JsonConfig with no inputs; code outside the instance reaches it through
   * provideNetworkClient.
   */
  private JsonConfig getNetworkClient() {
    Object local = this.networkClientHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.networkClientHolder;
        if (local instanceof UninitializedSentinel) {
          local = Preconditions2.checkNotNull(new JsonConfig(), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.networkClientHolder, local);
          this.networkClientHolder = object;
        } 
      }  
    return (JsonConfig) local;
  }

  /**
   * Chooses the crypto binding once: with cryptoEnabled false and key null it is
   * EmptyValueHolder.INSTANCE; in every other case it is a ByteSessionTask over key and
   * networkProvider, wrapped by LensUtils.wrapAsFunction. For example, cryptoEnabled true with key
   * null still takes the ByteSessionTask branch, with a null key.
   */
  private ValueHolder2 getCryptoSystem() {
    Object local = this.cryptoHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.cryptoHolder;
        if (local instanceof UninitializedSentinel) {
          // networkProvider is built before the branch, so it exists after this call even when the
          // empty holder is chosen.
          Factory4<JsonConfig> proto = this.networkProvider;
          if (proto == null) {
            proto = new ProvidesMethodFactory<>(this, 1);
            this.networkProvider = proto;
          }
          boolean experimental = this.cryptoEnabled.booleanValue();
          byte[] key = this.key;
          if (!experimental && key == null) {
            local = EmptyValueHolder.INSTANCE;
          } else {
            local = LensUtils.wrapAsFunction(new ByteSessionTask(key, proto));
          } 
          local = Preconditions2.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.cryptoHolder, local);
          this.cryptoHolder = object;
        } 
      }  
    return (ValueHolder2) local;
  }

  /**
   * Lazily wraps keyStore in a StoreKeyManager; here only getEncryptor consumes it.
   */
  private KeyManager getKeyManager() {
    Object local = this.keyHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.keyHolder;
        if (local instanceof UninitializedSentinel) {
          KeySource store = this.keyStore;
          local = Preconditions2.checkNotNull(new StoreKeyManager(store), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.keyHolder, local);
          this.keyHolder = object;
        } 
      }  
    return (KeyManager) local;
  }

  /**
   * Chooses a CompositeKeyManager over a one-element set when key is non-null and
   * NoOpCombiner.INSTANCE otherwise; unlike getCryptoSystem, cryptoEnabled plays no part here.
   */
  private KeyManager getEncryptor() {
    Object local = this.encryptorHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.encryptorHolder;
        if (local instanceof UninitializedSentinel) {
          byte[] configuredKey = this.key;
          // getKeyManager runs before the null check, so the StoreKeyManager is created and cached
          // even when NoOpCombiner is chosen. That call takes the key manager's own sentinel lock
          // while this one is held; the two are different objects.
          FixedSet managers = FixedSet.of(getKeyManager());
          if (configuredKey != null) {
            local = new CompositeKeyManager(managers);
          } else {
            local = NoOpCombiner.INSTANCE;
          } 
          local = Preconditions2.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.encryptorHolder, local);
          this.encryptorHolder = object;
        } 
      }  
    return (KeyManager) local;
  }

  /**
   * Lazily builds a TrackingStorage from the component's Context, which must be non-null or
   * checkNotNull throws with the given message.
   */
  private TrackingStorage getContextHelper() {
    Object local = this.contextHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.contextHolder;
        if (local instanceof UninitializedSentinel) {
          Context context = Preconditions2.checkNotNull(this.component.context, "Cannot return null from a non-@Nullable component method");
          local = Preconditions2.checkNotNull(new TrackingStorage(context), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.contextHolder, local);
          this.contextHolder = object;
        } 
      }  
    return (TrackingStorage) local;
  }

  /**
   * Lazily creates one ChecksumVerifier with no inputs, used by getSessionService.
   */
  private ChecksumVerifier getJsonParser() {
    Object local = this.jsonHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.jsonHolder;
        if (local instanceof UninitializedSentinel) {
          local = Preconditions2.checkNotNull(new ChecksumVerifier(), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.jsonHolder, local);
          this.jsonHolder = object;
        } 
      }  
    return (ChecksumVerifier) local;
  }

  /**
   * Uses the constructor's httpClient when it is non-null; otherwise builds a ServiceClient with a
   * fixed base URL and wraps it in ProviderInjector. The choice is made on the first call and then
   * cached.
   */
  private ServiceLocator2 getHttpClient() {
    Object local = this.httpClientHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.httpClientHolder;
        if (local instanceof UninitializedSentinel) {
          local = this.httpClient;
          if (local == null) {
            ServiceClient serviceClient = new ServiceClientBuilder().setBaseUrl("https://service.example").build();
            local = new ProviderInjector(serviceClient);
          } 
          local = Preconditions2.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.httpClientHolder, local);
          this.httpClientHolder = object;
        } 
      }  
    return (ServiceLocator2) local;
  }

  /**
   * Builds the top-level binding: null-checks the component's context, delegateFactory,
   * configProvider, networkListenerFactory and networkFactory, resolves the other scoped bindings
   * through their getters and unboxes the Boolean flags. Everything goes to
   * ComponentGraph.defaultModule.handle with SystemClock3.INSTANCE as the clock. The returned
   * ResultSupplier is wrapped in a FunctionProvider and cached in managerHolder.
   */
  public final Factory2<LifecycleSource> getComponentManager() {
    Object local = this.managerHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.managerHolder;
        if (local instanceof UninitializedSentinel) {
          Context context = Preconditions2.checkNotNull(this.component.context, "Cannot return null from a non-@Nullable component method");
          // getSessionService below also calls getCoreModule and gets this same cached instance.
          MediaComponent coreModule = getCoreModule();
          Factory2<AppComponent3> delegateFactory = Preconditions2.checkNotNull(this.component.delegateFactory, "Cannot return null from a non-@Nullable component method");
          ConfigProvider4 configProvider = Preconditions2.checkNotNull(this.component.configProvider, "Cannot return null from a non-@Nullable component method");
          Factory4<CacheStore> factory = this.bindingProvider;
          if (factory == null) {
            factory = new ProvidesMethodFactory<>(this, 0);
            this.bindingProvider = factory;
          }
          // Resolving the session service may build the context helper, checksum verifier, HTTP
          // client and core module along the way.
          RequestSource requestSource = getSessionService();
          FaceDetectorSource dispatcher = this.dispatcher;
          FeatureState2 networkConfig = this.networkConfig;
          ResultCallback2 storage = this.storage;
          ZxDelegate eventTracker = getEventTracker();
          ResultSupplier<? extends Feature> featureSet = this.featureSet;
          ResultSupplier<? extends Set<? extends ResultFunction<? super ComponentProvider, ? extends LensComponent2>>> pluginSet = this.pluginSet;
          AnalyticsConfig analytics = this.analytics;
          EventFilter lifecycle = this.lifecycle;
          Factory2 networkListenerFactory = Preconditions2.checkNotNull(this.component.networkListenerFactory, "Cannot return null from a non-@Nullable component method");
          Factory2<NetworkService> networkFactory = Preconditions2.checkNotNull(this.component.networkFactory, "Cannot return null from a non-@Nullable component method");
          boolean debug = this.debugEnabled.booleanValue();
          boolean verbose = this.verbose.booleanValue();
          ValueHolder2 cryptoSystem = getCryptoSystem();
          KeyManager encryptor = getEncryptor();
          Observable2<SessionState> sessionProvider = this.sessionProvider;
          LensTrackingConfig scheduler = this.scheduler;
          FeatureState2 networkConfig2 = networkConfig;
          Tracer appContext = this.appContext;
          boolean trace = this.telemetryEnabled.booleanValue();
          Observable2<Boolean> flagProvider = this.flagProvider;
          boolean experimental = this.analyticsEnabled.booleanValue();
          boolean backgroundLenses = this.loggingEnabled.booleanValue();
          Surface surface = this.surface;
          ResultSupplier<? extends IntPair> pluginProvider = this.pluginProvider;
          MediaOptions mediaOptions = this.mediaOptions;
          boolean strictMode = this.strictMode.booleanValue();
          boolean sandboxEnabled = this.sandboxEnabled.booleanValue();
          Observable2<Integer> retryProvider = this.retryProvider;
          ComponentModule defaultModule = ComponentGraph.defaultModule;
          // Arguments are positional, so their order has to follow handle's parameters;
          // networkConfig2 goes after analytics, not next to dispatcher where it was read.
          ResultSupplier handle = defaultModule.handle(context, SystemClock3.INSTANCE, coreModule, delegateFactory, requestSource, configProvider, new SessionListener(factory), dispatcher, storage, eventTracker, featureSet, pluginSet, analytics, networkConfig2, lifecycle, networkListenerFactory, networkFactory, debug, verbose, cryptoSystem, encryptor, sessionProvider, scheduler, appContext, trace, flagProvider, experimental, backgroundLenses, surface, pluginProvider, mediaOptions, strictMode, sandboxEnabled, retryProvider);
          local = Preconditions2.checkNotNull(new FunctionProvider(handle), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.managerHolder, local);
          this.managerHolder = object;
        } 
      }  
    return (Factory2<LifecycleSource>) local;
  }

  /**
   * Lazily creates an ObservableFactory from two inputs: a publisher named Core, obtained from the
   * component's visibilityTracker, and the time source of the component's timer. Both are
   * null-checked first.
   */
  public final MediaComponent getCoreModule() {
    Object local = this.coreHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.coreHolder;
        if (local instanceof UninitializedSentinel) {
          Timer timer = Preconditions2.checkNotNull(this.component.timer, "Cannot return null from a non-@Nullable component method");
          QualifiedName publisher = Preconditions2.checkNotNull(this.component.visibilityTracker, "Cannot return null from a non-@Nullable component method").createPublisher("Core");
          local = Preconditions2.checkNotNull(new ObservableFactory(publisher, timer.timeSource), "Cannot return null from a non-@Nullable @Provides method");
          Object object = ScopedProvider.checkResult(this.coreHolder, local);
          this.coreHolder = object;
        } 
      }  
    return (MediaComponent) local;
  }

  /**
   * Static route to the cached JsonConfig; repeated calls on one component return the same
   * instance.
   */
  public static JsonConfig provideNetworkClient(AppComponent2 component) {
    return component.getNetworkClient();
  }

  /**
   * Returns a new PlayerBuilder on every call, typed as ComponentBuilder.
   */
  public static ComponentBuilder builder() {
    return new PlayerBuilder();
  }

  /**
   * Lazily creates the RequestSource through LensUtils.createTrackingProvider. Its inputs are the
   * crashEnabled and logEnabled flags, the clock, and the context helper, checksum verifier, HTTP
   * client and core module bindings, each resolved through its own getter.
   */
  private RequestSource getSessionService() {
    Object local = this.sessionServiceHolder;
    if (local instanceof UninitializedSentinel)
      synchronized (local) {
        local = this.sessionServiceHolder;
        if (local instanceof UninitializedSentinel) {
          boolean experimental = this.crashEnabled.booleanValue();
          boolean backgroundLenses = this.logEnabled.booleanValue();
          Clock clock = this.clock;
          TrackingStorage contextHelper = getContextHelper();
          ChecksumVerifier jsonParser = getJsonParser();
          ServiceLocator2 httpClient = getHttpClient();
          MediaComponent coreModule = getCoreModule();
          local = LensUtils.createTrackingProvider(experimental, backgroundLenses, clock, contextHelper, jsonParser, httpClient, coreModule);
          Object object = ScopedProvider.checkResult(this.sessionServiceHolder, local);
          this.sessionServiceHolder = object;
        } 
      }  
    return (RequestSource) local;
  }
}
