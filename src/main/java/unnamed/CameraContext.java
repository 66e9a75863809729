/*
 * Wires the lenses feature for one camera session. It takes a parent component and a set of
 * optional overrides, and hands out processors, repositories, observables and feature component
 * handles built from them. Nearly every dependency is a per-instance single value. Each is held in
 * a volatile field that starts as an UninitializedSentinel and is filled by a double-checked,
 * synchronized provider method on first request. Provider methods call one another, so asking for
 * one value, such as lensesComponent, builds all it depends on in argument order. Some built
 * values are registered in one CompositeDisposable2, which close disposes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.CamplatPlusAwareComponentLayout;
import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.nloader.android.DefaultLoadComponentDelegate;
import com.belrorix.nloader.android.NLOader;

import java.lang.ref.WeakReference;

/**
 * Besides the public lenses component, the class implements several dependency interfaces. That is
 * why the same instance is passed as the dependency source to the disk cache, session token, audio
 * focus, prefetch and gesture factories below.
 */
public final class CameraContext implements LensesComponent, ConfigProvider4, PrefetchDependencies,
        SessionTokenDependencies, LensRepositoryDependencies, AudioFocusDependencies, GestureDependencies {
    public static final CameraContextCompanion COMPANION = new CameraContextCompanion();
    /**
     * Null until stateSubscriber first runs and creates it with argument 1. StateSubscriber only
     * holds it through a WeakReference, so this field is the strong reference that keeps the
     * factory reachable while the context lives.
     */
    public volatile Factory4<Observable2<ComponentProvider>> lazyLensSource;
    /**
     * Null until lazyImageSourceFactory first runs and creates it with argument 0.
     * lensSourceFactory and imageProcessor both read from this one factory, so the component side
     * and the processor side come from the same source.
     */
    public volatile Factory4<Observable2<Pair2<ComponentProvider, ImageProcessor>>> lazyImageLensSource;
    /**
     * Backing wrappers for getProcessor, getRepository and getPreferences. Each is built from this
     * instance in the constructor and read only through getValue.
     */
    public final ValueProvider processorProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider preferencesProvider;
    /**
     * Each field from here down to prefetcher starts with its own UninitializedSentinel and later
     * holds the built value. The sentinel is a distinct object per field and serves as that
     * field's lock, so threads building different values lock different objects. Volatile makes
     * the stored value visible to threads that take the unlocked fast path.
     */
    public volatile Object timerDispatcher;
    public volatile Object analyticsHandle;
    public volatile Object configProvider;
    public volatile Object configSource;
    public volatile Object appComponentFactory;
    public volatile Object lensSource;
    public volatile Object persistenceRepository;
    public volatile Object cacheConfiguration;
    public volatile Object lensesComponent2;
    public volatile Object staticTimeline;
    public volatile Object eventConsumer;
    public volatile Object stateSubscriber;
    public volatile Object stateMatcher;
    public volatile Object timerObservable;
    public volatile Object lensesHolder;
    public volatile Object carouselStates;
    public volatile Object lensCoreObservable;
    public volatile Object lensCacheSupplier;
    public volatile Object resultTransformer;
    public volatile Object responseTransformer;
    public volatile Object lensTransformer;
    public volatile Object lensSourceFactory;
    public volatile Object componentProviderSource;
    public volatile Object lensesSourceBuilderHolder;
    public volatile Object lensesProviderFactory2;
    public volatile Object carouselConfiguration;
    public volatile Object lensRepository;
    public volatile Object carouselStateSource;
    public volatile Object observerProvider;
    public volatile Object carouselHost;
    public volatile Object imageProcessor;
    public volatile Object audioSession;
    public volatile Object audioProcessor;
    public volatile Object lensProcessor;
    public volatile Object userProcessor;
    public volatile Object hintsConfiguration;
    public volatile Object viewGroupProvider;
    public volatile Object lensStateObservable;
    public volatile Object resultMapper;
    public volatile Object lensesComponent;
    public volatile Object lensCacheSupplierProvider;
    public volatile Object lensActionProvider;
    public volatile Object lensSessionProvider;
    public volatile Object lensSelectionProvider;
    public volatile Object lensActionObservable;
    public volatile Object cacheFactoryProvider;
    public volatile Object cameraStateProvider;
    public volatile Object stateSubscriberProvider;
    public volatile Object carouselLayoutProvider;
    public volatile Object carouselProvider;
    public volatile Object sizeObservable;
    public volatile Object sessionTokenProvider;
    public volatile Object audioFocusProvider;
    public volatile Object carouselEventObservable;
    public volatile Object gestureProvider;
    public volatile Object prefetchProvider;
    public volatile Object compositeDisposable;
    public volatile Object prefetcher;
    /**
     * These are the constructor inputs. parent must be a CameraSessionComponent, because every use
     * casts it to that type and another implementation would throw ClassCastException. The four
     * overrides and groupLensRepository may be null, and a default is then built. The three
     * configuration consumers and the two Boolean flags are dereferenced or unboxed with no null
     * check, so they must be non-null.
     */
    public final ComponentParent parent;
    public final PersistenceRepository persistenceRepositoryOverride;
    public final Consumer<LensesComponent.Cache.Configuration> cacheConfigurationConsumer;
    public final Boolean sensorEnabled;
    public final ComponentProvider componentProviderOverride;
    public final GroupLensRepository groupLensRepository;
    public final Consumer<LensesComponent.Carousel.Configuration> carouselConfigurationConsumer;
    public final ImageProcessor imageProcessorOverride;
    public final LensSource3 lensSource3;
    public final Consumer<LensesComponent.Hints.Configuration> hintsConfigurationConsumer;
    public final Observable2<ViewStub> extrasViewStub;
    public final android.view.View textureView;
    public final Boolean inAppUi;
    public final Observable2<Boolean> activeObservable;
    public final LensCacheSupplier lensCacheSupplierOverride;

    static {
        // Runs once at class initialization. The loader's load delegate and native component
        // layout are therefore set before the first CameraContext is constructed.
        NLOader.setLoadComponentDelegate(new DefaultLoadComponentDelegate());
        NLOader.setNativeComponentsLayout(new CamplatPlusAwareComponentLayout());
    }

    /**
     * Parameters arrive in a different order from the fields. observable2 is the extras view stub,
     * observable22 the active-flag stream, bl2 the in-app UI flag and bl3 the sensor flag.
     * consumer, consumer2 and consumer3 configure the carousel, hints and cache, in that order.
     */
    public CameraContext(ComponentParent component, Observable2 observable2, ComponentProvider componentProvider,
            ImageProcessor imageProcessor, LensSource3 li3, GroupLensRepository groupLensRepository,
            PersistenceRepository persistenceRepository, LensCacheSupplier lensCacheSupplier, Observable2 observable22,
            Boolean bl2, android.view.View view, Consumer consumer, Consumer consumer2, Consumer consumer3,
            Boolean bl3) {
        // The three wrappers receive this before any later field is assigned. Apart from them and
        // the sentinels, nothing is built here; every other value waits for its provider method.
        this.processorProvider = Preconditions2.lazy(new LensesProvider2(this));
        this.repositoryProvider = Preconditions2.lazy(new LazyRepositoryProvider(this));
        this.preferencesProvider = Preconditions2.lazy(new LensesProvider(this));
        this.timerDispatcher = new UninitializedSentinel();
        this.analyticsHandle = new UninitializedSentinel();
        this.configProvider = new UninitializedSentinel();
        this.configSource = new UninitializedSentinel();
        this.appComponentFactory = new UninitializedSentinel();
        this.lensSource = new UninitializedSentinel();
        this.persistenceRepository = new UninitializedSentinel();
        this.cacheConfiguration = new UninitializedSentinel();
        this.lensesComponent2 = new UninitializedSentinel();
        this.staticTimeline = new UninitializedSentinel();
        this.eventConsumer = new UninitializedSentinel();
        this.stateSubscriber = new UninitializedSentinel();
        this.stateMatcher = new UninitializedSentinel();
        this.timerObservable = new UninitializedSentinel();
        this.lensesHolder = new UninitializedSentinel();
        this.carouselStates = new UninitializedSentinel();
        this.lensCoreObservable = new UninitializedSentinel();
        this.lensCacheSupplier = new UninitializedSentinel();
        this.resultTransformer = new UninitializedSentinel();
        this.responseTransformer = new UninitializedSentinel();
        this.lensTransformer = new UninitializedSentinel();
        this.lensSourceFactory = new UninitializedSentinel();
        this.componentProviderSource = new UninitializedSentinel();
        this.lensesSourceBuilderHolder = new UninitializedSentinel();
        this.lensesProviderFactory2 = new UninitializedSentinel();
        this.carouselConfiguration = new UninitializedSentinel();
        this.lensRepository = new UninitializedSentinel();
        this.carouselStateSource = new UninitializedSentinel();
        this.observerProvider = new UninitializedSentinel();
        this.carouselHost = new UninitializedSentinel();
        this.imageProcessor = new UninitializedSentinel();
        this.audioSession = new UninitializedSentinel();
        this.audioProcessor = new UninitializedSentinel();
        this.lensProcessor = new UninitializedSentinel();
        this.userProcessor = new UninitializedSentinel();
        this.hintsConfiguration = new UninitializedSentinel();
        this.viewGroupProvider = new UninitializedSentinel();
        this.lensStateObservable = new UninitializedSentinel();
        this.resultMapper = new UninitializedSentinel();
        this.lensesComponent = new UninitializedSentinel();
        this.lensCacheSupplierProvider = new UninitializedSentinel();
        this.lensActionProvider = new UninitializedSentinel();
        this.lensSessionProvider = new UninitializedSentinel();
        this.lensSelectionProvider = new UninitializedSentinel();
        this.lensActionObservable = new UninitializedSentinel();
        this.cacheFactoryProvider = new UninitializedSentinel();
        this.cameraStateProvider = new UninitializedSentinel();
        this.stateSubscriberProvider = new UninitializedSentinel();
        this.carouselLayoutProvider = new UninitializedSentinel();
        this.carouselProvider = new UninitializedSentinel();
        this.sizeObservable = new UninitializedSentinel();
        this.sessionTokenProvider = new UninitializedSentinel();
        this.audioFocusProvider = new UninitializedSentinel();
        this.carouselEventObservable = new UninitializedSentinel();
        this.gestureProvider = new UninitializedSentinel();
        this.prefetchProvider = new UninitializedSentinel();
        this.compositeDisposable = new UninitializedSentinel();
        this.prefetcher = new UninitializedSentinel();
        this.parent = component;
        this.persistenceRepositoryOverride = persistenceRepository;
        this.cacheConfigurationConsumer = consumer3;
        this.sensorEnabled = bl3;
        this.componentProviderOverride = componentProvider;
        this.groupLensRepository = groupLensRepository;
        this.carouselConfigurationConsumer = consumer;
        this.imageProcessorOverride = imageProcessor;
        this.lensSource3 = li3;
        this.hintsConfigurationConsumer = consumer2;
        this.extrasViewStub = observable2;
        this.textureView = view;
        this.inAppUi = bl2;
        this.activeObservable = observable22;
        this.lensCacheSupplierOverride = lensCacheSupplier;
    }

    /**
     * Builds the feature-flag half of configSource from Assertions.createFeatureFlags, which takes
     * no arguments.
     */
    private ConfigSource analyticsHandle() {
        Object local = this.analyticsHandle;
        // If another thread stored a value between the first read and taking the lock, the re-read
        // below sees it and nothing is rebuilt. Only a thread that still finds the sentinel builds
        // the value, so racing callers get one instance.
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.analyticsHandle;
                if (local instanceof UninitializedSentinel) {
                    // Fails fast when the parent has no context, even though the flag source below
                    // is not given it.
                    Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    local = Assertions.createFeatureFlags();
                    this.analyticsHandle = ScopedProvider.checkResult(this.analyticsHandle, local);
                }
            }
        }
        return (ConfigSource) local;
    }

    /**
     * Builds the remote configuration half of configSource. Its inputs are the parent's service
     * stub factory, core provider, size source and logger provider, each null-checked in that
     * order before the call.
     */
    private ConfigSource configProvider() {
        Object local = this.configProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.configProvider;
                if (local instanceof UninitializedSentinel) {
                    ServiceStubFactory serviceStubFactory = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).serviceStubFactory(),
                            "Cannot return null from a non-@Nullable component method");
                    CoreProvider coreProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    local = Assertions.createRemoteConfigurations(serviceStubFactory, coreProvider,
                            Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).sizeSource(),
                                    "Cannot return null from a non-@Nullable component method"),
                            Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                                    "Cannot return null from a non-@Nullable component method"));
                    this.configProvider = ScopedProvider.checkResult(this.configProvider, local);
                }
            }
        }
        return (ConfigSource) local;
    }

    /**
     * Creates a new CacheConfiguration, lets the caller's consumer fill it in, and caches that
     * same instance. Because the result is cached, the consumer runs only on the first successful
     * call, not on every read.
     */
    private LensesComponent.Cache.Configuration cacheConfiguration() {
        Object local = this.cacheConfiguration;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.cacheConfiguration;
                if (local instanceof UninitializedSentinel) {
                    Consumer<LensesComponent.Cache.Configuration> consumer = this.cacheConfigurationConsumer;
                    CacheConfiguration configuration = new CacheConfiguration();
                    consumer.accept(configuration);
                    local = (LensesComponent.Cache.Configuration) Preconditions2.checkNotNull(configuration,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.cacheConfiguration = ScopedProvider.checkResult(this.cacheConfiguration, local);
                }
            }
        }
        return (LensesComponent.Cache.Configuration) local;
    }

    /**
     * Builds the cache component sized from the cache configuration's lens content max size. It is
     * added to compositeDisposable before being stored, so close disposes it with everything else
     * in that set. Calling this first runs cacheConfiguration, and so the caller's cache consumer.
     */
    private LensesComponent2 lensesComponent2() {
        Object local = this.lensesComponent2;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensesComponent2;
                if (local instanceof UninitializedSentinel) {
                    LensesComponent.Cache.Configuration configuration = cacheConfiguration();
                    CompositeDisposable2 compositeDisposable2 = compositeDisposable();
                    DiskCacheFactory factory = LensesComponent2.FACTORY;
                    LensesComponent2 component = (LensesComponent2) ((CacheComponentBuilder) DiskCacheFactory.create(this)
                            .withPosition(configuration.getLensContentMaxSize())).build();
                    compositeDisposable2.add(Assertions.toDisposable(component));
                    local = (LensesComponent2) Preconditions2.checkNotNull(component,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensesComponent2 = ScopedProvider.checkResult(this.lensesComponent2, local);
                }
            }
        }
        return (LensesComponent2) local;
    }

    /**
     * The timeline comes from the cache component, so the first request builds lensesComponent2.
     * lensesSourceBuilder, audioFocusProvider, lensesHolder and lensesSourceBuilderHolder all
     * share this one timeline.
     */
    private StaticTimeline staticTimeline() {
        Object local = this.staticTimeline;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.staticTimeline;
                if (local instanceof UninitializedSentinel) {
                    local = (StaticTimeline) Preconditions2.checkNotNull(lensesComponent2().timeline(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.staticTimeline = ScopedProvider.checkResult(this.staticTimeline, local);
                }
            }
        }
        return (StaticTimeline) local;
    }

    /**
     * Wraps the parent's events consumer once, so lensCoreObservable and lensesHolder report
     * through the same EventConsumer2.
     */
    private EventConsumer2 eventConsumer() {
        Object local = this.eventConsumer;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.eventConsumer;
                if (local instanceof UninitializedSentinel) {
                    Consumer consumer = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).eventsConsumer(),
                            "Cannot return null from a non-@Nullable component method");
                    local = (EventConsumer2) Preconditions2.checkNotNull(new EventConsumer2(consumer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.eventConsumer = ScopedProvider.checkResult(this.eventConsumer, local);
                }
            }
        }
        return (EventConsumer2) local;
    }

    /**
     * Creates the shared lens source factory if absent and stores it in lazyLensSource before
     * wrapping it. StateSubscriber's observable sees the factory only through the WeakReference,
     * so it never keeps the factory alive by itself.
     */
    private StateSubscriber stateSubscriber() {
        Object local = this.stateSubscriber;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.stateSubscriber;
                if (local instanceof UninitializedSentinel) {
                    Factory4 factory = this.lazyLensSource;
                    if (factory == null) {
                        factory = new LazySourceFactory<>(this, 1);
                        this.lazyLensSource = factory;
                    }
                    WeakReference reference = new WeakReference<>(factory);
                    local = (StateSubscriber) Preconditions2.checkNotNull(
                            new StateSubscriber(Observable2.create(new WeakLensSource(reference))),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.stateSubscriber = ScopedProvider.checkResult(this.stateSubscriber, local);
                }
            }
        }
        return (StateSubscriber) local;
    }

    /**
     * Returns the StateSubscriber instance itself, viewed as an EventFilter. stateMatcher,
     * stateSubscriberProvider and, through stateMatcher, lensesHolder therefore all share one
     * subscriber. The cast requires StateSubscriber to implement EventFilter.
     */
    private EventFilter stateMatcher() {
        Object local = this.stateMatcher;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.stateMatcher;
                if (local instanceof UninitializedSentinel) {
                    local = (EventFilter) Preconditions2.checkNotNull(stateSubscriber(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.stateMatcher = ScopedProvider.checkResult(this.stateMatcher, local);
                }
            }
        }
        return (EventFilter) local;
    }

    /**
     * sensorEnabled picks the stream. When true, it is built from SensorObservableSource over the
     * context and DeviceSensorSource.INSTANCE. When false, the shared EMPTY observable is used, so
     * lensCoreObservable and lensesHolder still receive a non-null stream. A null flag throws
     * NullPointerException when unboxed.
     */
    private Observable2<Integer> timerObservable() {
        Object local = this.timerObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.timerObservable;
                if (local instanceof UninitializedSentinel) {
                    Context context = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    Observable2 observable;
                    if (this.sensorEnabled) {
                        DeviceSensorSource deviceSensorSource = DeviceSensorSource.INSTANCE;
                        observable = Observable2.create(new SensorObservableSource(context, deviceSensorSource))
                                .distinctUntilChanged().replay().refCount();
                    } else {
                        observable = Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
                    }
                    local = (Observable2) Preconditions2.checkNotNull(observable,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.timerObservable = ScopedProvider.checkResult(this.timerObservable, local);
                }
            }
        }
        return (Observable2<Integer>) local;
    }

    /**
     * A serialized builder seeded with CarouselStates.INITIAL. The single instance goes to
     * LensSource inside lensCoreObservable and into lensStateObservable, so both sides work on the
     * same carousel state holder.
     */
    private Builder<CarouselState> carouselStates() {
        Object local = this.carouselStates;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselStates;
                if (local instanceof UninitializedSentinel) {
                    local = (Builder) Preconditions2.checkNotNull(
                            BehaviorBuilder.createDefault(CarouselStates.INITIAL).toSerialized(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselStates = ScopedProvider.checkResult(this.carouselStates, local);
                }
            }
        }
        return (Builder<CarouselState>) local;
    }

    /**
     * Builds the core lens stream from eleven inputs taken from the parent and from other
     * providers. lensesHolder is gathered first, which also builds the cache component, timeline,
     * event consumer, state subscriber, timer dispatcher and timer stream. The stream is wrapped
     * with replay().refCount() before caching. Outside callers reach it only through the static
     * lensCoreObservableOf.
     */
    private Observable2<Pair2<ComponentProvider, ImageProcessor>> lensCoreObservable() {
        Object local = this.lensCoreObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensCoreObservable;
                if (local instanceof UninitializedSentinel) {
                    Context context = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    LensesComponent2Holder holder = lensesHolder();
                    UrlSource urlSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).urlSource(),
                            "Cannot return null from a non-@Nullable component method");
                    InputSource inputSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).inputSource(),
                            "Cannot return null from a non-@Nullable component method");
                    OutputSource outputSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).outputSource(),
                            "Cannot return null from a non-@Nullable component method");
                    Builder<CarouselState> states = carouselStates();
                    EventConsumer2 eventConsumer2 = eventConsumer();
                    ConfigRepository coreConfig = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    ConfigRepository lensConfig = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).lensConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    Observable2<Integer> timer = timerObservable();
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    // Each LensButtonProvider in this class gets a logger tagged with the provider
                    // that builds it, plus the parent's size metrics. This one belongs to the lens
                    // core.
                    Logger logger = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method")
                            .getLogger("DefaultLensesComponent.Module#lensCoreWithImageProcessor");
                    LensButtonProvider lensButtonProvider = new LensButtonProvider(logger, sizeSource.metrics);
                    Observable2 observable = Observable2.create(new LensSource(eventConsumer2, holder, context,
                            urlSource, inputSource, states, outputSource, coreConfig, timer, lensConfig,
                            lensButtonProvider));
                    TopLevelLensSource topLevelLensSource = TopLevelLensSource.DALMENIX;
                    local = (Observable2) Preconditions2.checkNotNull(observable.replay().refCount(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensCoreObservable = ScopedProvider.checkResult(this.lensCoreObservable, local);
                }
            }
        }
        return (Observable2<Pair2<ComponentProvider, ImageProcessor>>) local;
    }

    /**
     * The default cache supplier, built over appComponentFactory. resultTransformer reads this
     * default directly, not lensCacheSupplierProvider.
     */
    private LensCacheSupplier lensCacheSupplier() {
        Object local = this.lensCacheSupplier;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensCacheSupplier;
                if (local instanceof UninitializedSentinel) {
                    Factory2<AppComponent3> factory = appComponentFactory();
                    local = (LensCacheSupplier) Preconditions2.checkNotNull(new LensCacheSupplier(factory),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensCacheSupplier = ScopedProvider.checkResult(this.lensCacheSupplier, local);
                }
            }
        }
        return (LensCacheSupplier) local;
    }

    /**
     * The same object as lensCacheSupplier, exposed as a lookup from LensKey to an optional byte
     * array. The cast requires LensCacheSupplier to implement that KeyedFunction.
     */
    private KeyedFunction<LensKey, OptionalResult<byte[]>> resultTransformer() {
        Object local = this.resultTransformer;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.resultTransformer;
                if (local instanceof UninitializedSentinel) {
                    local = (KeyedFunction<LensKey, OptionalResult<byte[]>>) Preconditions2.checkNotNull(
                            lensCacheSupplier(), "Cannot return null from a non-@Nullable @Provides method");
                    this.resultTransformer = ScopedProvider.checkResult(this.resultTransformer, local);
                }
            }
        }
        return (KeyedFunction) local;
    }

    /**
     * Pairs the persistence repository with the cache lookup. The first call builds
     * persistenceRepository, which may create the default SharedPreferences-backed repository.
     */
    private StreamTransformer2<VideoMessage, VideoMessage> responseTransformer() {
        Object local = this.responseTransformer;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.responseTransformer;
                if (local instanceof UninitializedSentinel) {
                    PersistenceRepository repository = persistenceRepository();
                    KeyedFunction<LensKey, OptionalResult<byte[]>> transformer = resultTransformer();
                    local = (StreamTransformer2<VideoMessage, VideoMessage>) Preconditions2.checkNotNull(
                            new ResponseTransformer(repository, transformer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.responseTransformer = ScopedProvider.checkResult(this.responseTransformer, local);
                }
            }
        }
        return (StreamTransformer2) local;
    }

    /**
     * Puts responseTransformer into a one-element set and turns it into the transformer that
     * lensSourceFactory composes onto its component provider stream.
     */
    private SourceTransformer<ComponentProvider, ComponentProvider> lensTransformer() {
        Object local = this.lensTransformer;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensTransformer;
                if (local instanceof UninitializedSentinel) {
                    local = Assertions.provideTransformers(FixedSet.of(responseTransformer()));
                    this.lensTransformer = ScopedProvider.checkResult(this.lensTransformer, local);
                }
            }
        }
        return (SourceTransformer) local;
    }

    /**
     * Works like cacheConfiguration: a new CarouselConfiguration is filled in by the caller's
     * carousel consumer on the first call. carouselProvider, lensRepository and lensesComponent
     * all read this one instance.
     */
    private LensesComponent.Carousel.Configuration carouselConfiguration() {
        Object local = this.carouselConfiguration;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselConfiguration;
                if (local instanceof UninitializedSentinel) {
                    Consumer<LensesComponent.Carousel.Configuration> consumer = this.carouselConfigurationConsumer;
                    CarouselConfiguration configuration = new CarouselConfiguration();
                    consumer.accept(configuration);
                    local = (LensesComponent.Carousel.Configuration) Preconditions2.checkNotNull(configuration,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselConfiguration = ScopedProvider.checkResult(this.carouselConfiguration, local);
                }
            }
        }
        return (LensesComponent.Carousel.Configuration) local;
    }

    /**
     * A serialized event builder with two views. observerProvider wraps it as a
     * Consumer<CarouselEvent>, and carouselEventObservable exposes it read-only to the gesture
     * component.
     */
    private Builder<CarouselEvent> carouselStateSource() {
        Object local = this.carouselStateSource;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselStateSource;
                if (local instanceof UninitializedSentinel) {
                    local = (Builder) Preconditions2.checkNotNull(new CarouselItemStateMapper().toSerialized(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselStateSource = ScopedProvider.checkResult(this.carouselStateSource, local);
                }
            }
        }
        return (Builder) local;
    }

    /**
     * One AudioSession over the parent's audio source. It is both the value emitted by
     * audioProcessor and an input to lensesComponent, so the two share it.
     */
    private AudioSession audioSession() {
        Object local = this.audioSession;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.audioSession;
                if (local instanceof UninitializedSentinel) {
                    Source source = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).audioSource(),
                            "Cannot return null from a non-@Nullable component method");
                    local = (AudioSession) Preconditions2.checkNotNull(new AudioSession(source),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.audioSession = ScopedProvider.checkResult(this.audioSession, local);
                }
            }
        }
        return (AudioSession) local;
    }

    /**
     * Built from the parent's user source and lensSource. The same instance is emitted by
     * userProcessor and packaged as a handle by lensActionProvider.
     */
    private LensProcessor lensProcessor() {
        Object local = this.lensProcessor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensProcessor;
                if (local instanceof UninitializedSentinel) {
                    Source source = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).userSource(),
                            "Cannot return null from a non-@Nullable component method");
                    Observable2<ComponentProvider> observable2 = lensSource();
                    local = (LensProcessor) Preconditions2.checkNotNull(new LensProcessor(source, observable2),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensProcessor = ScopedProvider.checkResult(this.lensProcessor, local);
                }
            }
        }
        return (LensProcessor) local;
    }

    /**
     * Filled in by the hints consumer on the first call. lensesComponent is its only reader within
     * this class.
     */
    private LensesComponent.Hints.Configuration hintsConfiguration() {
        Object local = this.hintsConfiguration;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.hintsConfiguration;
                if (local instanceof UninitializedSentinel) {
                    Consumer<LensesComponent.Hints.Configuration> consumer = this.hintsConfigurationConsumer;
                    HintsConfiguration configuration = new HintsConfiguration();
                    consumer.accept(configuration);
                    local = (LensesComponent.Hints.Configuration) Preconditions2.checkNotNull(configuration,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.hintsConfiguration = ScopedProvider.checkResult(this.hintsConfiguration, local);
                }
            }
        }
        return (LensesComponent.Hints.Configuration) local;
    }

    /**
     * Builds the composite lenses view stream from the extras view stub and the parent's view
     * factory, size source and logger provider. carouselLayoutProvider and lensesComponent share
     * the result.
     */
    private Observable2<ViewGroup> viewGroupProvider() {
        Object local = this.viewGroupProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.viewGroupProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ViewStub> observable2 = this.extrasViewStub;
                    KeyedFunction viewFactory = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).viewFactory(),
                            "Cannot return null from a non-@Nullable component method");
                    local = (Observable2<ViewGroup>) Preconditions2.checkNotNull(
                            CompositeLensesViewFactory.provideCompositeLensesView(observable2, viewFactory,
                                    Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).sizeSource(),
                                            "Cannot return null from a non-@Nullable component method"),
                                    Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                                            "Cannot return null from a non-@Nullable component method")),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.viewGroupProvider = ScopedProvider.checkResult(this.viewGroupProvider, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Combines the caller's active stream with the shared carousel state builder through
     * StateCombiner. sizeObservable, cameraStateProvider, lensSessionProvider and lensesComponent
     * all derive from this one stream.
     */
    private Observable2<CarouselState> lensStateObservable() {
        Object local = this.lensStateObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensStateObservable;
                if (local instanceof UninitializedSentinel) {
                    Observable2<Boolean> observable = this.activeObservable;
                    Builder<CarouselState> states = carouselStates();
                    LensStateFactory lensStateFactory = LensStateFactory.INSTANCE;
                    Observable2 combined = Observable2.combineLatest(observable, states, new StateCombiner());
                    local = (Observable2) Preconditions2.checkNotNull(combined,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensStateObservable = ScopedProvider.checkResult(this.lensStateObservable, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Taken from the lenses source holder, so the first call builds lensesSourceBuilderHolder and
     * the shared timeline. lensesComponent and getPrefetcher use the cached mapper.
     */
    private ResultMapper6 resultMapper() {
        Object local = this.resultMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.resultMapper;
                if (local instanceof UninitializedSentinel) {
                    local = (ResultMapper6) Preconditions2.checkNotNull(lensesSourceBuilderHolder().resultMapper(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.resultMapper = ScopedProvider.checkResult(this.resultMapper, local);
                }
            }
        }
        return (ResultMapper6) local;
    }

    /**
     * Maps the shared lens stream through ActionMapper. cacheFactoryProvider and
     * cameraStateProvider consume the cached result.
     */
    private Observable2<ActionResult> lensActionObservable() {
        Object local = this.lensActionObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensActionObservable;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ComponentProvider> observable2 = lensSource();
                    ActionResultFactory factory = ActionResult.FACTORY;
                    local = (Observable2<ActionResult>) Preconditions2.checkNotNull(
                            ActionResultFactory.create(observable2, ActionMapper.INSTANCE),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensActionObservable = ScopedProvider.checkResult(this.lensActionObservable, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Passes the shared lens state stream through switchMap with IdentityMapper. The result is
     * injected into the session token component.
     */
    private Observable2<SizeProperties> sizeObservable() {
        Object local = this.sizeObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.sizeObservable;
                if (local instanceof UninitializedSentinel) {
                    local = (Observable2) Preconditions2.checkNotNull(
                            lensStateObservable().switchMap(IdentityMapper.INSTANCE),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.sizeObservable = ScopedProvider.checkResult(this.sizeObservable, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Not cached: every call returns a new builder carrying this context, the parent's logger
     * provider and the shared timeline. gestureProvider and getPrefetcher each call it, so each
     * gets its own builder over the same timeline.
     */
    private LensesSourceBuilder lensesSourceBuilder() {
        StaticTimeline timeline = staticTimeline();
        LoggerProvider loggerProvider = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                "Cannot return null from a non-@Nullable component method");
        LensesSourceBinder binder = GestureComponent.FACTORY;
        return Preconditions2.checkNotNull(
                LensesSourceBinder.create(this).withLoggerProvider(loggerProvider).withTimeline(timeline),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Read-only view over carouselStateSource, passed to the gesture component's build step.
     */
    private Observable2<CarouselEvent> carouselEventObservable() {
        Object local = this.carouselEventObservable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselEventObservable;
                if (local instanceof UninitializedSentinel) {
                    local = (Observable2<CarouselEvent>) Preconditions2.checkNotNull(carouselStateSource().hide(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselEventObservable = ScopedProvider.checkResult(this.carouselEventObservable, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Tracks lens selection by pairing the shared lens stream with the lens config repository in a
     * LensSelectionTracker, packaged as a feature component handle.
     */
    public final ComponentHandle<? extends FeatureComponent> lensSelectionProvider() {
        Object local = this.lensSelectionProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensSelectionProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ComponentProvider> observable2 = lensSource();
                    ConfigRepository configRepository = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).lensConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(new LensSelectionTracker(observable2, configRepository)),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensSelectionProvider = ScopedProvider.checkResult(this.lensSelectionProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Feeds the lens action stream and the core config repository into a CacheFactory and packages
     * it as a handle. The first call builds lensSource through lensActionObservable.
     */
    public final ComponentHandle<? extends FeatureComponent> cacheFactoryProvider() {
        Object local = this.cacheFactoryProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.cacheFactoryProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ActionResult> observable2 = lensActionObservable();
                    ConfigRepository configRepository = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(new CacheFactory(observable2, configRepository)),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.cacheFactoryProvider = ScopedProvider.checkResult(this.cacheFactoryProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Gathers the lens stream, lens state, action stream, lens config repository and a
     * LensButtonProvider into a LensStateBase. The LensButtonProvider logs under the
     * reportLensSwipes tag. Its size metrics come from the parent's size source fetched just
     * above.
     */
    public final ComponentHandle<? extends FeatureComponent> cameraStateProvider() {
        Object local = this.cameraStateProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.cameraStateProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ComponentProvider> observable2 = lensSource();
                    Observable2<CarouselState> observable22 = lensStateObservable();
                    Observable2<ActionResult> observable3 = lensActionObservable();
                    ConfigRepository configRepository = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).lensConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    LoggerProvider loggerProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method");
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    Logger logger = loggerProvider.getLogger("reportLensSwipes");
                    SizeMetrics metrics = sizeSource.metrics;
                    LensButtonProvider lensButtonProvider = new LensButtonProvider(logger, metrics);
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(new LensStateBase(observable2, observable22, observable3,
                                    configRepository, lensButtonProvider)),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.cameraStateProvider = ScopedProvider.checkResult(this.cameraStateProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Packages the same StateSubscriber that stateMatcher returns. This handle and the lenses
     * holder therefore observe through one subscriber.
     */
    public final ComponentHandle<? extends FeatureComponent> stateSubscriberProvider() {
        Object local = this.stateSubscriberProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.stateSubscriberProvider;
                if (local instanceof UninitializedSentinel) {
                    StateSubscriber subscriber = stateSubscriber();
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(subscriber),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.stateSubscriberProvider = ScopedProvider.checkResult(this.stateSubscriberProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Needs lensesComponent for its view owner, so the first call builds the whole camera
     * component. The view stream is mapped through VoidMapper before it reaches LayoutTracker.
     */
    public final ComponentHandle<? extends FeatureComponent> carouselLayoutProvider() {
        Object local = this.carouselLayoutProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselLayoutProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ViewGroup> observable2 = viewGroupProvider();
                    LensesComponent1 component = lensesComponent();
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(new LayoutTracker(observable2.map(VoidMapper.INSTANCE),
                                    component.viewOwner())),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselLayoutProvider = ScopedProvider.checkResult(this.carouselLayoutProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * A PeriodicPollSource over the view owner is built only when the carousel is both enabled and
     * set to activate when idle. Any other combination gets ComponentFactory.empty(); for example,
     * enabled true with activateIdle false yields the empty handle. lensesComponent is built first
     * in every case, even when the empty handle is returned.
     */
    public final ComponentHandle<? extends FeatureComponent> carouselProvider() {
        Object local = this.carouselProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselProvider;
                if (local instanceof UninitializedSentinel) {
                    LensesComponent.Carousel.Configuration configuration = carouselConfiguration();
                    LensesComponent1 component = lensesComponent();
                    ComponentHandle handle;
                    if (configuration.getEnabled() && configuration.getActivateIdle()) {
                        ComponentFactory factory = ComponentFactory.INSTANCE;
                        handle = ComponentFactory.of(new PeriodicPollSource(component.viewOwner()));
                    } else {
                        ComponentFactory factory = ComponentFactory.INSTANCE;
                        handle = ComponentFactory.empty();
                    }
                    local = (ComponentHandle) Preconditions2.checkNotNull(handle,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselProvider = ScopedProvider.checkResult(this.carouselProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Creates the session token component from this context and injects sizeObservable into its
     * field afterwards. That field is therefore still unset while the factory's create call runs.
     * sizeObservable is computed before the component exists.
     */
    public final ComponentHandle<? extends FeatureComponent> sessionTokenProvider() {
        Object local = this.sessionTokenProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.sessionTokenProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<SizeProperties> observable2 = sizeObservable();
                    SessionTokenComponentFactory factory = SessionTokenComponent.FACTORY;
                    SessionTokenComponentImpl component = (SessionTokenComponentImpl) SessionTokenComponentFactory
                            .create(this);
                    if (observable2 == null) {
                        throw new NullPointerException();
                    }
                    component.sizeObservable = observable2;
                    local = (ComponentHandle<SessionTokenComponent>) Preconditions2.checkNotNull(component,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.sessionTokenProvider = ScopedProvider.checkResult(this.sessionTokenProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Same shape as sessionTokenProvider, except that the injected value is the shared timeline.
     * The timeline, and with it the cache component, is built before the audio focus component is
     * created.
     */
    public final ComponentHandle<? extends FeatureComponent> audioFocusProvider() {
        Object local = this.audioFocusProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.audioFocusProvider;
                if (local instanceof UninitializedSentinel) {
                    StaticTimeline timeline = staticTimeline();
                    AudioFocusComponentFactory factory = AudioFocusComponent.FACTORY;
                    AudioFocusComponentImpl component = (AudioFocusComponentImpl) AudioFocusComponentFactory
                            .create(this);
                    if (timeline == null) {
                        throw new NullPointerException();
                    }
                    component.timeline = timeline;
                    local = (ComponentHandle<AudioFocusComponent>) Preconditions2.checkNotNull(component,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.audioFocusProvider = ScopedProvider.checkResult(this.audioFocusProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Builds the gesture component from a fresh lensesSourceBuilder, the lens repository, a
     * one-value state stream of ConstantFunction.INSTANCE and the carousel event stream. The first
     * call therefore builds lensRepository and its repository lookup, carousel host and carousel
     * configuration.
     */
    public final ComponentHandle<? extends FeatureComponent> gestureProvider() {
        Object local = this.gestureProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.gestureProvider;
                if (local instanceof UninitializedSentinel) {
                    LensesSourceBuilder builder = lensesSourceBuilder();
                    GroupLensRepository repository = lensRepository();
                    Observable2<CarouselEvent> observable2 = carouselEventObservable();
                    local = (ComponentHandle<GestureComponent>) Preconditions2.checkNotNull(
                            builder.withRepository(repository).withState(Observable2.just(ConstantFunction.INSTANCE))
                                    .build(observable2),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.gestureProvider = ScopedProvider.checkResult(this.gestureProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Passes this context to the prefetch factory as its PrefetchDependencies. Nothing else is
     * injected.
     */
    public final ComponentHandle<? extends FeatureComponent> prefetchProvider() {
        Object local = this.prefetchProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.prefetchProvider;
                if (local instanceof UninitializedSentinel) {
                    PrefetchComponentFactory factory = PrefetchComponent.FACTORY;
                    local = (ComponentHandle<PrefetchComponent>) Preconditions2.checkNotNull(
                            PrefetchComponentFactory.create(this),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.prefetchProvider = ScopedProvider.checkResult(this.prefetchProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Not cached: each call re-reads the parent field and null-checks it.
     */
    public final LoggerProvider loggerProvider() {
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the parent's context; applicationContext returns the same value.
     */
    public final Context context() {
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Disposes the shared CompositeDisposable2, creating it first if nothing has asked for it yet.
     * Cached values are not cleared, so providers called after close return the same instances as
     * before. getPrefetcher checks the disposed flag only when its value is first built.
     */
    @Override
    public final void close() {
        compositeDisposable().dispose();
    }

    /**
     * Built from the core and lens config repositories, and the stored value is an AnalyticsEvent.
     * Within this class, lensesHolder is its only caller.
     */
    public final TimerDispatcher timerDispatcher() {
        Object local = this.timerDispatcher;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.timerDispatcher;
                if (local instanceof UninitializedSentinel) {
                    ConfigRepository coreConfig = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    ConfigRepository lensConfig = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).lensConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    local = (TimerDispatcher) Preconditions2.checkNotNull(new AnalyticsEvent(coreConfig, lensConfig),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.timerDispatcher = ScopedProvider.checkResult(this.timerDispatcher, local);
                }
            }
        }
        return (TimerDispatcher) local;
    }

    /**
     * Merges the feature-flag source with the remote configuration source. Java's left-to-right
     * argument evaluation means analyticsHandle is built before configProvider.
     */
    public final ConfigSource configSource() {
        Object local = this.configSource;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.configSource;
                if (local instanceof UninitializedSentinel) {
                    ConfigSource handle = analyticsHandle();
                    ConfigSource provider = configProvider();
                    local = (ConfigSource) Preconditions2.checkNotNull(new CompositeConfigSource(handle, provider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.configSource = ScopedProvider.checkResult(this.configSource, local);
                }
            }
        }
        return (ConfigSource) local;
    }

    /**
     * Wraps the parent's app component in a ConstantSupplier so lensCacheSupplier can take it as a
     * Factory2.
     */
    public final Factory2<AppComponent3> appComponentFactory() {
        Object local = this.appComponentFactory;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.appComponentFactory;
                if (local instanceof UninitializedSentinel) {
                    AppComponent3 appComponent3 = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).appComponent(),
                            "Cannot return null from a non-@Nullable component method");
                    local = (Factory2) Preconditions2.checkNotNull(new ConstantSupplier(appComponent3),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.appComponentFactory = ScopedProvider.checkResult(this.appComponentFactory, local);
                }
            }
        }
        return (Factory2) local;
    }

    @Override
    public final LensesComponent.Preferences getPreferences() {
        // Delegates to the wrapper created in the constructor, so preference state lives in that
        // wrapper rather than in a sentinel field here.
        return (LensesComponent.Preferences) this.preferencesProvider.getValue();
    }

    @Override
    public final LensesComponent.Prefetcher getPrefetcher() {
        // Whether the result is a real LensPrefetcher or the no-op one depends on
        // compositeDisposable's disposed flag at the first build, and that choice is cached. All
        // inputs, including the source builder, result mapper and repository lookup, are built
        // before the check, even when the no-op is returned. Example: close() then getPrefetcher()
        // yields Noop.INSTANCE. A LensPrefetcher cached before close() is still returned
        // afterwards.
        Object local = this.prefetcher;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.prefetcher;
                if (local instanceof UninitializedSentinel) {
                    LensesSourceBuilder builder = lensesSourceBuilder();
                    ResultMapper6 mapper = resultMapper();
                    KeyedFunction<String, GroupLensRepository> repositories = lensesProviderFactory2();
                    ConfigRepository coreConfig = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    CompositeDisposable2 disposables = compositeDisposable();
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    LoggerProvider loggerProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method");
                    Object result;
                    // A disposed component only gets the no-op prefetcher
                    if (disposables.disposed) {
                        result = LensesComponent.Prefetcher.Noop.INSTANCE;
                    } else {
                        // The prefetcher's own disposable set is derived from the context-wide set
                        // with no initial members, rather than sharing that set directly.
                        CompositeDisposable2 childDisposables = Assertions.composeSubscriptions(disposables,
                                new Disposable[0]);
                        Logger logger = loggerProvider.getLogger("DefaultLensesComponent.Module#prefetcher");
                        SizeMetrics metrics = sizeSource.metrics;
                        LensButtonProvider lensButtonProvider = new LensButtonProvider(logger, metrics);
                        result = new LensPrefetcher(builder, mapper, repositories, coreConfig, childDisposables,
                                lensButtonProvider);
                    }
                    local = (LensesComponent.Prefetcher) Preconditions2.checkNotNull(result,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.prefetcher = ScopedProvider.checkResult(this.prefetcher, local);
                }
            }
        }
        return (LensesComponent.Prefetcher) local;
    }

    @Override
    public final LensesComponent.Processor getProcessor() {
        // Delegates to the processor wrapper created in the constructor.
        return (LensesComponent.Processor) this.processorProvider.getValue();
    }

    @Override
    public final LensesComponent.Repository getRepository() {
        // Delegates to the repository wrapper created in the constructor.
        return (LensesComponent.Repository) this.repositoryProvider.getValue();
    }

    public final Context applicationContext() {
        // Re-reads and null-checks the same parent context that context() returns.
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Read-only view over componentProviderSource. lensProcessor, lensSelectionProvider,
     * lensActionObservable, cameraStateProvider and lensSessionProvider read from it, while
     * writers use the builder itself.
     */
    public final Observable2<ComponentProvider> lensSource() {
        Object local = this.lensSource;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensSource;
                if (local instanceof UninitializedSentinel) {
                    local = (Observable2<ComponentProvider>) Preconditions2.checkNotNull(
                            componentProviderSource().hide(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensSource = ScopedProvider.checkResult(this.lensSource, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Uses the constructor override when given. Otherwise it creates PersistenceRepositoryImpl
     * over the SharedPreferences file lens_persistence with mode 0, Android's MODE_PRIVATE. The
     * context, size source and logger provider are fetched and null-checked before the override
     * check, so the parent must supply them even when an override is passed.
     */
    public final PersistenceRepository persistenceRepository() {
        Object local = this.persistenceRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.persistenceRepository;
                if (local instanceof UninitializedSentinel) {
                    PersistenceRepository repository = this.persistenceRepositoryOverride;
                    Context context = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    LoggerProvider loggerProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method");
                    if (repository == null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("lens_persistence", 0);
                        Logger logger = loggerProvider.getLogger("DefaultLensesComponent.Module#persistenceRepository");
                        SizeMetrics metrics = sizeSource.metrics;
                        LensButtonProvider lensButtonProvider = new LensButtonProvider(logger, metrics);
                        repository = new PersistenceRepositoryImpl(sharedPreferences, lensButtonProvider);
                    }
                    local = (PersistenceRepository) Preconditions2.checkNotNull(repository,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.persistenceRepository = ScopedProvider.checkResult(this.persistenceRepository, local);
                }
            }
        }
        return (PersistenceRepository) local;
    }

    /**
     * Picks the component provider stream. A one-value stream of componentProviderOverride is used
     * when one was given; otherwise the shared lazy image source is mapped through
     * LensCoreSelector. Either way the stream then runs through lensTransformer, so the
     * persistence and cache response step also applies to the override. The lazy factory and the
     * transformer chain are built before the branch, whichever path is taken.
     */
    public final Observable2<ComponentProvider> lensSourceFactory() {
        Object local = this.lensSourceFactory;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensSourceFactory;
                if (local instanceof UninitializedSentinel) {
                    Factory4<Observable2<Pair2<ComponentProvider, ImageProcessor>>> factory4 = lazyImageSourceFactory();
                    SourceTransformer<ComponentProvider, ComponentProvider> transformer = lensTransformer();
                    ComponentProvider componentProvider = this.componentProviderOverride;
                    Observable2 observable;
                    if (componentProvider == null || (observable = Observable2.just(componentProvider)) == null) {
                        observable = factory4.get().map(LensCoreSelector.INSTANCE);
                    }
                    local = (Observable2) Preconditions2.checkNotNull(observable.compose(transformer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensSourceFactory = ScopedProvider.checkResult(this.lensSourceFactory, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * A BehaviorBuilder created without a seed value. lensSource hides it for readers, and this
     * accessor is the writable end.
     */
    public final Builder<ComponentProvider> componentProviderSource() {
        Object local = this.componentProviderSource;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.componentProviderSource;
                if (local instanceof UninitializedSentinel) {
                    local = (Builder) Preconditions2.checkNotNull(new BehaviorBuilder(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.componentProviderSource = ScopedProvider.checkResult(this.componentProviderSource, local);
                }
            }
        }
        return (Builder) local;
    }

    /**
     * Returns the per-key repository lookup. When the constructor's groupLensRepository is set,
     * this is a ConstantFunction2 over it. Otherwise it is a LensRepositoryProvider built from the
     * source holder, context, service stub factory, core provider and a tagged LensButtonProvider.
     * The holder and all parent values are obtained before the branch, so they are built even on
     * the constant path.
     */
    public final KeyedFunction<String, GroupLensRepository> lensesProviderFactory2() {
        Object local = this.lensesProviderFactory2;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensesProviderFactory2;
                if (local instanceof UninitializedSentinel) {
                    GroupLensRepository repository = this.groupLensRepository;
                    LensesSourceHolder holder = lensesSourceBuilderHolder();
                    Context context = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    ServiceStubFactory serviceStubFactory = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).serviceStubFactory(),
                            "Cannot return null from a non-@Nullable component method");
                    CoreProvider coreProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    LoggerProvider loggerProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method");
                    Object provider;
                    if (repository != null) {
                        provider = new ConstantFunction2(repository);
                    } else {
                        Logger logger = loggerProvider
                                .getLogger("DefaultLensesComponent.Module#groupLensRepositoryProvider");
                        LensButtonProvider lensButtonProvider = new LensButtonProvider(logger, sizeSource.metrics);
                        provider = new LensRepositoryProvider(holder, context, serviceStubFactory, coreProvider,
                                lensButtonProvider);
                    }
                    local = (KeyedFunction) Preconditions2.checkNotNull(provider,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensesProviderFactory2 = ScopedProvider.checkResult(this.lensesProviderFactory2, local);
                }
            }
        }
        return (KeyedFunction) local;
    }

    /**
     * Combines the repository lookup with the carousel host, carousel configuration, size source
     * and logger provider through Assertions.createLensRepository. gestureProvider and
     * lensesComponent share the result.
     */
    public final GroupLensRepository lensRepository() {
        Object local = this.lensRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensRepository;
                if (local instanceof UninitializedSentinel) {
                    KeyedFunction<String, GroupLensRepository> repositories = lensesProviderFactory2();
                    LensesComponent3 host = carouselHost();
                    LensesComponent.Carousel.Configuration configuration = carouselConfiguration();
                    local = Assertions.createLensRepository(repositories, host, configuration,
                            Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).sizeSource(),
                                    "Cannot return null from a non-@Nullable component method"),
                            Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).loggerProvider,
                                    "Cannot return null from a non-@Nullable component method"));
                    this.lensRepository = ScopedProvider.checkResult(this.lensRepository, local);
                }
            }
        }
        return (GroupLensRepository) local;
    }

    /**
     * Wraps carouselStateSource in a StateConsumer, whose read-only counterpart is
     * carouselEventObservable. lensesComponent receives this consumer.
     */
    public final Consumer<CarouselEvent> observerProvider() {
        Object local = this.observerProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.observerProvider;
                if (local instanceof UninitializedSentinel) {
                    Builder<CarouselEvent> builder = carouselStateSource();
                    local = (Consumer) Preconditions2.checkNotNull(new StateConsumer(builder),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.observerProvider = ScopedProvider.checkResult(this.observerProvider, local);
                }
            }
        }
        return (Consumer) local;
    }

    /**
     * One LensesComponent3 per context, created with no arguments and passed to lensRepository.
     */
    public final LensesComponent3 carouselHost() {
        Object local = this.carouselHost;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.carouselHost;
                if (local instanceof UninitializedSentinel) {
                    local = (LensesComponent3) Preconditions2.checkNotNull(new LensesComponent3(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselHost = ScopedProvider.checkResult(this.carouselHost, local);
                }
            }
        }
        return (LensesComponent3) local;
    }

    /**
     * Makes the same choice as lensSourceFactory, for the processor side. A one-value stream of
     * imageProcessorOverride is used when given; otherwise the shared lazy image source is mapped
     * through ImageProcessorMapper. Unlike lensSourceFactory, no transformer is applied to the
     * result.
     */
    public final Observable2<ImageProcessor> imageProcessor() {
        Object local = this.imageProcessor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.imageProcessor;
                if (local instanceof UninitializedSentinel) {
                    Factory4<Observable2<Pair2<ComponentProvider, ImageProcessor>>> factory4 = lazyImageSourceFactory();
                    ImageProcessor processor = this.imageProcessorOverride;
                    Observable2 observable;
                    if (processor == null || (observable = Observable2.just(processor)) == null) {
                        observable = factory4.get().map(ImageProcessorMapper.INSTANCE);
                    }
                    local = (Observable2) Preconditions2.checkNotNull(observable,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.imageProcessor = ScopedProvider.checkResult(this.imageProcessor, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Emits the cached AudioSession, so its subscribers get the same instance lensesComponent
     * holds.
     */
    public final Observable2<AudioProcessor> audioProcessor() {
        Object local = this.audioProcessor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.audioProcessor;
                if (local instanceof UninitializedSentinel) {
                    local = (Observable2) Preconditions2.checkNotNull(Observable2.just(audioSession()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.audioProcessor = ScopedProvider.checkResult(this.audioProcessor, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Emits the cached LensProcessor, the same one lensActionProvider packages as a handle.
     */
    public final Observable2<UserProcessor> userProcessor() {
        Object local = this.userProcessor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.userProcessor;
                if (local instanceof UninitializedSentinel) {
                    local = (Observable2) Preconditions2.checkNotNull(Observable2.just(lensProcessor()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.userProcessor = ScopedProvider.checkResult(this.userProcessor, local);
                }
            }
        }
        return (Observable2) local;
    }

    /**
     * Assembles the camera component from sixteen arguments, including this context. The first
     * call builds the carousel and hints configurations (running their consumers), the view
     * stream, lens state, lens repository, result mapper, carousel event consumer and audio
     * session. Unboxing inAppUi here throws NullPointerException if the flag is null.
     */
    public final LensesComponent1 lensesComponent() {
        Object local = this.lensesComponent;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensesComponent;
                if (local instanceof UninitializedSentinel) {
                    Context context = Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).context,
                            "Cannot return null from a non-@Nullable component method");
                    KeyedFunction viewFactory = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).viewFactory(),
                            "Cannot return null from a non-@Nullable component method");
                    LensSource3 source = this.lensSource3;
                    LensesComponent.Carousel.Configuration configuration = carouselConfiguration();
                    LensesComponent.Hints.Configuration configuration2 = hintsConfiguration();
                    Observable2<ViewGroup> observable2 = viewGroupProvider();
                    android.view.View view = this.textureView;
                    boolean bl2 = this.inAppUi;
                    Observable2<CarouselState> observable22 = lensStateObservable();
                    GroupLensRepository repository = lensRepository();
                    ResultMapper6 mapper = resultMapper();
                    Consumer<CarouselEvent> consumer = observerProvider();
                    AudioSession session = audioSession();
                    SizeSource sizeSource = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    LoggerProvider loggerProvider = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).loggerProvider,
                            "Cannot return null from a non-@Nullable component method");
                    local = Assertions.createCameraComponent(context, this, viewFactory, source, configuration,
                            configuration2, observable2, view, bl2, observable22, repository, mapper, consumer,
                            session, sizeSource, loggerProvider);
                    this.lensesComponent = ScopedProvider.checkResult(this.lensesComponent, local);
                }
            }
        }
        return (LensesComponent1) local;
    }

    /**
     * Returns lensCacheSupplierOverride when non-null, else the default lensCacheSupplier. The
     * default is built before the choice, so appComponentFactory and the default supplier exist
     * even when the override wins.
     */
    public final LensCacheSupplier lensCacheSupplierProvider() {
        Object local = this.lensCacheSupplierProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensCacheSupplierProvider;
                if (local instanceof UninitializedSentinel) {
                    LensCacheSupplier override = this.lensCacheSupplierOverride;
                    LensCacheSupplier supplier = lensCacheSupplier();
                    local = (LensCacheSupplier) Preconditions2.checkNotNull(override == null ? supplier : override,
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensCacheSupplierProvider = ScopedProvider.checkResult(this.lensCacheSupplierProvider, local);
                }
            }
        }
        return (LensCacheSupplier) local;
    }

    /**
     * The one disposable set for the context. lensesComponent2 adds its cache component to it,
     * getPrefetcher derives a child set from it, and close disposes it.
     */
    public final CompositeDisposable2 compositeDisposable() {
        Object local = this.compositeDisposable;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.compositeDisposable;
                if (local instanceof UninitializedSentinel) {
                    local = (CompositeDisposable2) Preconditions2.checkNotNull(new CompositeDisposable2(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.compositeDisposable = ScopedProvider.checkResult(this.compositeDisposable, local);
                }
            }
        }
        return (CompositeDisposable2) local;
    }

    /**
     * Packages the shared LensProcessor as a feature component handle.
     */
    public final ComponentHandle<? extends FeatureComponent> lensActionProvider() {
        Object local = this.lensActionProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensActionProvider;
                if (local instanceof UninitializedSentinel) {
                    LensProcessor processor = lensProcessor();
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(processor),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensActionProvider = ScopedProvider.checkResult(this.lensActionProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Feeds the lens stream, lens state and core config repository into LensReapply and packages
     * it as a handle.
     */
    public final ComponentHandle<? extends FeatureComponent> lensSessionProvider() {
        Object local = this.lensSessionProvider;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensSessionProvider;
                if (local instanceof UninitializedSentinel) {
                    Observable2<ComponentProvider> observable2 = lensSource();
                    Observable2<CarouselState> observable22 = lensStateObservable();
                    ConfigRepository configRepository = Preconditions2.checkNotNull(
                            ((CameraSessionComponent) this.parent).coreConfigRepository(),
                            "Cannot return null from a non-@Nullable component method");
                    ComponentFactory factory = ComponentFactory.INSTANCE;
                    local = (ComponentHandle<? extends FeatureComponent>) Preconditions2.checkNotNull(
                            ComponentFactory.of(new LensReapply(observable2, observable22, configRepository)),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensSessionProvider = ScopedProvider.checkResult(this.lensSessionProvider, local);
                }
            }
        }
        return (ComponentHandle) local;
    }

    /**
     * Built by Assertions.createRemoteAssetResolver from this context and five shared values.
     * Left-to-right argument evaluation builds the timeline (and with it the cache component),
     * then the event consumer, state matcher, timer dispatcher and timer stream, in that order.
     */
    private LensesComponent2Holder lensesHolder() {
        Object local = this.lensesHolder;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensesHolder;
                if (local instanceof UninitializedSentinel) {
                    local = Assertions.createRemoteAssetResolver(this, staticTimeline(), eventConsumer(),
                            stateMatcher(), timerDispatcher(), timerObservable());
                    this.lensesHolder = ScopedProvider.checkResult(this.lensesHolder, local);
                }
            }
        }
        return (LensesComponent2Holder) local;
    }

    /**
     * Returns the stored factory, or creates one with argument 0 and stores it. lensSourceFactory
     * and imageProcessor both get the image source through here, while stateSubscriber uses
     * argument 1 for its own factory.
     */
    private Factory4<Observable2<Pair2<ComponentProvider, ImageProcessor>>> lazyImageSourceFactory() {
        Factory4<Observable2<Pair2<ComponentProvider, ImageProcessor>>> factory = this.lazyImageLensSource;
        if (factory == null) {
            factory = new LazySourceFactory<>(this, 0);
            this.lazyImageLensSource = factory;
        }
        return factory;
    }

    /**
     * Entry point for constructing a context. It returns a new CameraContextBuilder typed as
     * LensesComponentBuilder.
     */
    public static LensesComponentBuilder builder() {
        return new CameraContextBuilder();
    }

    /**
     * Static access to the private lensCoreObservable. It returns the same cached stream as any
     * other call on that instance.
     */
    public static Observable2 lensCoreObservableOf(CameraContext cameraContext) {
        return cameraContext.lensCoreObservable();
    }

    /**
     * Wraps this context and the shared timeline through Assertions.wrapComponent. resultMapper
     * and lensesProviderFactory2 read from the cached holder.
     */
    private LensesSourceHolder lensesSourceBuilderHolder() {
        Object local = this.lensesSourceBuilderHolder;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lensesSourceBuilderHolder;
                if (local instanceof UninitializedSentinel) {
                    local = Assertions.wrapComponent(this, staticTimeline());
                    this.lensesSourceBuilderHolder = ScopedProvider.checkResult(this.lensesSourceBuilderHolder, local);
                }
            }
        }
        return (LensesSourceHolder) local;
    }

    /**
     * Pass-through accessor, like the two below it. Each call re-reads the parent and null-checks
     * the result, so it reflects whatever the parent returns at that moment rather than a cached
     * value.
     */
    public final SizeSource sizeSource() {
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).sizeSource(),
                "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRepository<CoreConfig> coreConfigRepository() {
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).coreConfigRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRepository<LensConfig> lensConfigRepository() {
        return Preconditions2.checkNotNull(((CameraSessionComponent) this.parent).lensConfigRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
