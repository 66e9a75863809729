/*
 * Supplies the camera carousel's objects: a controller, a presenter, an item mapper, a media
 * component and four child-component builders. Each of these is built at most once per instance
 * and then reused. Inputs come from values handed to the constructor and from objects fetched from
 * the parent component, which is cast to its concrete implementation type on every use. Feature
 * switches are read from the parent's config flags, sometimes combined with the debug flag, and
 * are cached as boxed Booleans. Building the presenter first builds the controller and the mapper,
 * so one call can fill many caches through a nested chain of locks, each taken from a consumer to
 * its dependency.
 */
package unnamed;

import android.content.Context;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.camerakit.internal.*;
import java.util.List;

// Each cached binding is built once under a lock on its sentinel, then stored in place of the sentinel.
public final class CameraCarouselComponent extends BaseCarouselComponent {
    /**
     * Every cache field starts with its own fresh sentinel, so each binding has a separate lock
     * object and a thread building one binding does not block readers of a binding that is already
     * built.
     */
    public volatile Object switchScheduleCache = new UninitializedSentinel();
    public volatile Object bundledLensesCache = new UninitializedSentinel();
    public volatile Object carouselFlagCache = new UninitializedSentinel();
    /**
     * Holds the custom action list stream that the controller receives; its inputs include the
     * cached carousel flag.
     */
    public volatile Object listProviderCache = new UninitializedSentinel();
    /**
     * Holds the CarouselController returned by carouselController().
     */
    public volatile Object componentCache = new UninitializedSentinel();
    public volatile Object leftCarouselCache = new UninitializedSentinel();
    public volatile Object fakeItemsCache = new UninitializedSentinel();
    public volatile Object booleanProviderCache = new UninitializedSentinel();
    public volatile Object booleanProviderBCache = new UninitializedSentinel();
    public volatile Object carouselMapperCache = new UninitializedSentinel();
    /**
     * Holds the CarouselPresenter, whose first build also fills the controller and mapper caches.
     */
    public volatile Object presenterCache = new UninitializedSentinel();
    /**
     * This field and the next three hold the inflater, item, view stub and child builders, in that
     * order.
     */
    public volatile Object providerCache = new UninitializedSentinel();
    public volatile Object providerPCache = new UninitializedSentinel();
    public volatile Object providerQCache = new UninitializedSentinel();
    public volatile Object providerRCache = new UninitializedSentinel();
    /**
     * Holds the MediaComponent returned by mediaComponent().
     */
    public volatile Object eventCache = new UninitializedSentinel();
    /**
     * Every parent lookup below casts this to DaggerComponentImpl, so any other ParentComponent
     * implementation makes those calls throw ClassCastException at first use, not at construction.
     */
    public final ParentComponent componentHolder;
    public final ComponentModule moduleHolder;
    public final ConfigContract appComponent;
    /**
     * This field and testFlag are unboxed when bindings are first built, so a null here throws
     * NullPointerException on that first call, not in the constructor.
     */
    public final Boolean debugFlag;
    public final Boolean testFlag;
    public final Observable2<Double> durationProvider;
    public final Observable2<ListMapper2> listMapperProvider;
    public final Observable2<SupportStatus> supportStatusProvider;
    public final ResultMapper6 factoryProvider;
    public final Observable2<Boolean> keyProvider;
    public final Observable2<FeedSource> stateProvider;
    /**
     * Unboxed only while building the item mapper.
     */
    public final Boolean enabledFlag;
    public final Observable2<CarouselEvent> carouselEventProvider;
    public final Observable2<CameraState> cameraStateProvider;
    public final FeatureFlags2 settingsProvider;
    public final Observable2<Boolean> flagProvider;
    public final Observable2<Boolean> flagProviderQ;
    /**
     * Unboxed by both the item mapper and the presenter builds.
     */
    public final Boolean enabledFlagR;
    public final Observable2<Boolean> flagProviderS;
    public final Observable2<Boolean> flagProviderT;
    public final Observable2<Boolean> flagProviderU;
    public final Dependencies mapperHolder;
    public final LayoutConfiguration2 contextProvider;
    public final InflaterSource inflaterProvider;
    public final Observable2<ViewStub> viewStubProvider;

    /**
     * Only stores its arguments; no parent lookup or binding build happens until a getter is
     * called. The parameter order differs from the field order, so callers must match this
     * signature and not the field list.
     */
    public CameraCarouselComponent(ParentComponent componentHolder, Observable2<FeedSource> stateProvider,
            LayoutConfiguration2 contextProvider, Boolean enabledFlag, Boolean debugFlag, Boolean testFlag,
            Observable2<CarouselEvent> carouselEventProvider, Observable2<Double> durationProvider,
            Observable2<CameraState> cameraStateProvider, ComponentModule moduleHolder, Dependencies mapperHolder,
            FeatureFlags2 settingsProvider, InflaterSource inflaterProvider, ResultMapper6 factoryProvider,
            Observable2<ViewStub> viewStubProvider, Observable2<ListMapper2> listMapperProvider,
            ConfigContract appComponent, Observable2<Boolean> flagProvider, Observable2<Boolean> flagProviderU,
            Observable2<Boolean> flagProviderQ, Observable2<Boolean> keyProvider, Boolean enabledFlagR,
            Observable2<SupportStatus> supportStatusProvider, Observable2<Boolean> flagProviderS,
            Observable2<Boolean> flagProviderT) {
        this.componentHolder = componentHolder;
        this.moduleHolder = moduleHolder;
        this.appComponent = appComponent;
        this.debugFlag = debugFlag;
        this.testFlag = testFlag;
        this.durationProvider = durationProvider;
        this.listMapperProvider = listMapperProvider;
        this.supportStatusProvider = supportStatusProvider;
        this.factoryProvider = factoryProvider;
        this.keyProvider = keyProvider;
        this.stateProvider = stateProvider;
        this.enabledFlag = enabledFlag;
        this.carouselEventProvider = carouselEventProvider;
        this.cameraStateProvider = cameraStateProvider;
        this.settingsProvider = settingsProvider;
        this.flagProvider = flagProvider;
        this.flagProviderQ = flagProviderQ;
        this.enabledFlagR = enabledFlagR;
        this.flagProviderS = flagProviderS;
        this.flagProviderT = flagProviderT;
        this.flagProviderU = flagProviderU;
        this.mapperHolder = mapperHolder;
        this.contextProvider = contextProvider;
        this.inflaterProvider = inflaterProvider;
        this.viewStubProvider = viewStubProvider;
    }

    /**
     * Builds the item operator from the enabled flag, the left-carousel and fake-items switches,
     * both boolean streams, the carousel flag, several parent objects and the constructor's
     * streams, settings and flags. Each nested helper takes its own sentinel's lock while this
     * one's is held.
     */
    private Operator<CarouselItem, CarouselItem> carouselMapper() {
        Object localProvider2 = this.carouselMapperCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            // The lock is the sentinel object itself, not this instance, and the field is read
            // again inside because another thread may have finished the build while this one
            // waited; without the re-check the binding would be built twice.
            synchronized (localProvider2) {
                Object localProvider = this.carouselMapperCache;
                if (localProvider instanceof UninitializedSentinel) {
                    // Only called so that the binding gets cached; the value is not passed on.
                    isSwitchScheduleEnabled();
                    // Unboxes the constructor flag; a null value throws NullPointerException here.
                    boolean enabled = this.enabledFlag;
                    boolean leftCarousel = isLeftCarouselSupported();
                    boolean fakeItems = isFakeItemsEnabled();
                    Observable2<Boolean> booleanProvider = booleanProvider();
                    ObservableValue<Boolean> carouselFlag = carouselFlagProvider();
                    // Only called so that the binding gets cached; the value is not passed on.
                    booleanProviderB();
                    // The parent cast is made once and reused for the six parent lookups in the
                    // argument list.
                    DaggerComponentImpl component = (DaggerComponentImpl) this.componentHolder;
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideCarouselMapper(enabled, leftCarousel, fakeItems,
                            booleanProvider, carouselFlag,
                            PreconditionShortcuts.a(component.dataSourceProvider(), "Cannot return null from a non-@Nullable component method"),
                            this.factoryProvider,
                            PreconditionShortcuts.a(component.pageSourceProvider(), "Cannot return null from a non-@Nullable component method"),
                            this.carouselEventProvider, this.cameraStateProvider,
                            PreconditionShortcuts.a(component.carouselConfig(), "Cannot return null from a non-@Nullable component method"),
                            this.settingsProvider, this.appComponent,
                            PreconditionShortcuts.a(component.configProvider(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.timeoutDisposable(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.namespace(), "Cannot return null from a non-@Nullable component method"),
                            this.flagProvider, this.flagProviderQ, this.enabledFlagR.booleanValue(),
                            this.flagProviderS, this.flagProviderT),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // Once the sentinel is replaced, later calls see a non-sentinel value in the
                    // volatile field and return it without locking.
                    this.carouselMapperCache = ScopedProvider.checkResult(this.carouselMapperCache, localProvider);
                }
                // Returns either the value just built or the one another thread stored before this
                // thread got the lock.
                localProvider2 = localProvider;
            }
        }
        return (Operator) localProvider2;
    }

    /**
     * Reads the CAMERA_CAROUSEL_SWITCH_SCHEDULE flag from the parent's config once and caches the
     * boxed result. The controller build uses it, and the mapper build calls it only to fill the
     * cache.
     */
    private boolean isSwitchScheduleEnabled() {
        Object localProvider2 = this.switchScheduleCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.switchScheduleCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                            "Cannot return null from a non-@Nullable component method").flags()
                            .isEnabled(LensNvKey.CAMERA_CAROUSEL_SWITCH_SCHEDULE);
                    this.switchScheduleCache = ScopedProvider.checkResult(this.switchScheduleCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        // The cached Boolean is unboxed on each return.
        return (Boolean) localProvider2;
    }

    /**
     * True only when the CAMERA_CAROUSEL_BUNDLED_LENSES flag is on and the debug flag is off. For
     * example, flag on and debug on gives false, and flag on and debug off gives true.
     */
    private boolean isBundledLensesEnabled() {
        Object localProvider2 = this.bundledLensesCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.bundledLensesCache;
                if (localProvider instanceof UninitializedSentinel) {
                    ConfigProvider4 arg = PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    boolean debug = this.debugFlag;
                    // The config flag is read first and the debug flag is checked second, so the
                    // config lookup always runs on the first call.
                    localProvider = arg.flags().isEnabled(LensNvKey.CAMERA_CAROUSEL_BUNDLED_LENSES) && !debug;
                    this.bundledLensesCache = ScopedProvider.checkResult(this.bundledLensesCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Boolean) localProvider2;
    }

    /**
     * Builds the carousel flag from the parent's config and the unboxed test flag. The mapper and
     * the action list stream both get this same cached instance.
     */
    private ObservableValue<Boolean> carouselFlagProvider() {
        Object localProvider2 = this.carouselFlagCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.carouselFlagCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideCarouselFlag(
                            PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                                    "Cannot return null from a non-@Nullable component method"),
                            this.testFlag.booleanValue()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.carouselFlagCache = ScopedProvider.checkResult(this.carouselFlagCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (ObservableValue) localProvider2;
    }

    /**
     * Builds the custom action list stream from the cached carousel flag and the parent's
     * createFromSource.createComponent. That value is read as a field on each first build, not
     * through a parent method.
     */
    private Observable2<List<CustomActionData>> actionListProvider() {
        Object localProvider2 = this.listProviderCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.listProviderCache;
                if (localProvider instanceof UninitializedSentinel) {
                    // carouselFlagProvider() runs while this lock is held, so it may take the
                    // carousel flag's sentinel lock inside this one.
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideCustomActions(carouselFlagProvider(),
                            PreconditionShortcuts.a(PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).createFromSource.createComponent,
                                    "Cannot return null from a non-@Nullable component method"),
                                    "Cannot return null from a non-@Nullable component method")),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.listProviderCache = ScopedProvider.checkResult(this.listProviderCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Observable2) localProvider2;
    }

    /**
     * Reads the CAMERA_LEFT_CAROUSEL_SUPPORT flag once and caches the boxed result for the mapper
     * build.
     */
    private boolean isLeftCarouselSupported() {
        Object localProvider2 = this.leftCarouselCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.leftCarouselCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                            "Cannot return null from a non-@Nullable component method").flags()
                            .isEnabled(LensNvKey.CAMERA_LEFT_CAROUSEL_SUPPORT);
                    this.leftCarouselCache = ScopedProvider.checkResult(this.leftCarouselCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Boolean) localProvider2;
    }

    /**
     * True only when the CAMERA_CAROUSEL_FAKE_ITEMS flag is on and the debug flag is off. For
     * example, flag off gives false whatever the debug flag is.
     */
    private boolean isFakeItemsEnabled() {
        Object localProvider2 = this.fakeItemsCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.fakeItemsCache;
                if (localProvider instanceof UninitializedSentinel) {
                    ConfigProvider4 arg = PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    boolean debug = this.debugFlag;
                    localProvider = arg.flags().isEnabled(LensNvKey.CAMERA_CAROUSEL_FAKE_ITEMS) && !debug;
                    this.fakeItemsCache = ScopedProvider.checkResult(this.fakeItemsCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Boolean) localProvider2;
    }

    /**
     * Builds a boolean stream from the parent's config through provideBooleanProvider and caches
     * it; it is passed into the mapper.
     */
    private Observable2<Boolean> booleanProvider() {
        Object localProvider2 = this.booleanProviderCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.booleanProviderCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideBooleanProvider(
                            PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                                    "Cannot return null from a non-@Nullable component method")),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.booleanProviderCache = ScopedProvider.checkResult(this.booleanProviderCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Observable2) localProvider2;
    }

    /**
     * Builds a second boolean stream from the parent's config through provideBooleanProviderB and
     * caches it. Its only caller in this class discards the result.
     */
    private Observable2<Boolean> booleanProviderB() {
        Object localProvider2 = this.booleanProviderBCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.booleanProviderBCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideBooleanProviderB(
                            PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(),
                                    "Cannot return null from a non-@Nullable component method")),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.booleanProviderBCache = ScopedProvider.checkResult(this.booleanProviderBCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Observable2) localProvider2;
    }

    /**
     * Builds the controller from the switch-schedule flag, the debug and test flags, six parent
     * objects, four constructor streams and the factory, the bundled-lenses switch, the key stream
     * and the custom action list. The last two cached helpers run inside this method's lock.
     */
    @Override
    public final CarouselController carouselController() {
        Object localProvider2 = this.componentCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.componentCache;
                if (localProvider instanceof UninitializedSentinel) {
                    // Calling this first fills the switch-schedule cache before the other
                    // arguments are evaluated.
                    boolean switchSchedule = isSwitchScheduleEnabled();
                    boolean debug = this.debugFlag;
                    boolean test = this.testFlag;
                    DaggerComponentImpl component = (DaggerComponentImpl) this.componentHolder;
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideCarouselController(switchSchedule, debug, test,
                            PreconditionShortcuts.a(component.dataSourceProvider(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.namespace(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.timeoutDisposable(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.pageSourceProvider(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.observableProvider(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.carouselConfig(), "Cannot return null from a non-@Nullable component method"),
                            this.durationProvider, this.listMapperProvider, this.supportStatusProvider,
                            this.factoryProvider, isBundledLensesEnabled(),
                            PreconditionShortcuts.a(component.configProvider(), "Cannot return null from a non-@Nullable component method"),
                            this.keyProvider, actionListProvider()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.componentCache = ScopedProvider.checkResult(this.componentCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (CarouselController) localProvider2;
    }

    /**
     * Builds the presenter from the state stream, the cached controller and mapper, three parent
     * objects, both unboxed debug and test flags, the factory, flagProviderU and the unboxed
     * enabledFlagR.
     */
    @Override
    public final CarouselPresenter carouselPresenter() {
        Object localProvider2 = this.presenterCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.presenterCache;
                if (localProvider instanceof UninitializedSentinel) {
                    Observable2<FeedSource> state = this.stateProvider;
                    // The controller and mapper are fetched before the presenter is built, so a
                    // first call here also fills their caches and every cache they depend on, all
                    // while the presenter's lock is held.
                    CarouselController controller = carouselController();
                    Operator<CarouselItem, CarouselItem> mapper = carouselMapper();
                    DaggerComponentImpl component = (DaggerComponentImpl) this.componentHolder;
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideCarouselPresenter(state, controller, mapper,
                            PreconditionShortcuts.a(component.namespace(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.timeoutDisposable(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.carouselConfig(), "Cannot return null from a non-@Nullable component method"),
                            this.debugFlag.booleanValue(), this.testFlag.booleanValue(), this.factoryProvider,
                            this.flagProviderU, this.enabledFlagR.booleanValue()),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.presenterCache = ScopedProvider.checkResult(this.presenterCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (CarouselPresenter) localProvider2;
    }

    /**
     * Builds the media component from the parent's timeout disposable and namespace, and caches
     * it.
     */
    @Override
    public final MediaComponent mediaComponent() {
        Object localProvider2 = this.eventCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.eventCache;
                if (localProvider instanceof UninitializedSentinel) {
                    DaggerComponentImpl component = (DaggerComponentImpl) this.componentHolder;
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideMediaComponent(
                            PreconditionShortcuts.a(component.timeoutDisposable(), "Cannot return null from a non-@Nullable component method"),
                            PreconditionShortcuts.a(component.namespace(), "Cannot return null from a non-@Nullable component method")),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.eventCache = ScopedProvider.checkResult(this.eventCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (MediaComponent) localProvider2;
    }

    /**
     * Not cached: the parent's inflaterFactory field is read again on every call.
     */
    @Override
    public final ResultFunction<Context, AsyncLayoutInflater> layoutInflaterFactory() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).inflaterFactory, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Passes this component into the builder along with the layout configuration, state stream and
     * inflater source. The builder is cached, so every caller shares one instance.
     */
    public final Builder<? extends Component> inflaterBuilder() {
        Object localProvider2 = this.providerCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.providerCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideInflaterBuilder(this, this.contextProvider, this.stateProvider, this.inflaterProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.providerCache = ScopedProvider.checkResult(this.providerCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Builder) localProvider2;
    }

    /**
     * Like the inflater builder, but built from the layout configuration, carousel events and
     * state stream.
     */
    public final Builder<? extends Component> itemBuilder() {
        Object localProvider2 = this.providerPCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.providerPCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideItemBuilder(this, this.contextProvider, this.carouselEventProvider, this.stateProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.providerPCache = ScopedProvider.checkResult(this.providerPCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Builder) localProvider2;
    }

    /**
     * Builds and caches a builder from this component, the layout configuration, the view stub
     * stream and the state stream.
     */
    public final Builder<? extends Component> visitor() {
        Object localProvider2 = this.providerQCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.providerQCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideViewStubBuilder(this, this.contextProvider, this.viewStubProvider, this.stateProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.providerQCache = ScopedProvider.checkResult(this.providerQCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Builder) localProvider2;
    }

    /**
     * Builds and caches a builder from this component, carousel events, the layout configuration
     * and the state stream; the argument order differs from the item builder's.
     */
    public final Builder<? extends Component> childConfiguration() {
        Object localProvider2 = this.providerRCache;
        if (localProvider2 instanceof UninitializedSentinel) {
            synchronized (localProvider2) {
                Object localProvider = this.providerRCache;
                if (localProvider instanceof UninitializedSentinel) {
                    localProvider = PreconditionShortcuts.a(CarouselModule.provideChildBuilder(this, this.carouselEventProvider, this.contextProvider, this.stateProvider),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.providerRCache = ScopedProvider.checkResult(this.providerRCache, localProvider);
                }
                localProvider2 = localProvider;
            }
        }
        return (Builder) localProvider2;
    }

    /**
     * Not cached: each call asks the parent for its observable provider again.
     */
    public final Observable2<ComponentProvider> itemMapper() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).observableProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the constructor's config contract directly, with no parent lookup or caching.
     */
    @Override
    public final ConfigContract aspectRatio() {
        return this.appComponent;
    }

    /**
     * This getter and the ones after it are uncached: each call repeats the cast and the parent
     * lookup.
     */
    @Override
    public final CarouselConfig presenter() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).carouselConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final TimeoutDisposable dataSource() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).timeoutDisposable(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final Observable2<PageSource> pageSourceProvider() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).pageSourceProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final AbstractNamespace namespace() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).namespace(), "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigProvider4 component() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).configProvider(), "Cannot return null from a non-@Nullable component method");
    }

    public final ResultProvider2 dataSourceProvider() {
        return PreconditionShortcuts.a(((DaggerComponentImpl) this.componentHolder).dataSourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
