/*
 * Builds and caches, for one component instance, the objects behind the camera content view:
 * component builders plus the shared streams and state they draw from. The constructor only stores
 * its arguments, so nothing is built until a provide or get method is first called. Each such
 * method asks CameraComponentFactory2 for its value once, keeps it in a volatile field that starts
 * as an UninitializedSentinel, and returns that same object on every later call. The getters call
 * one another, so one action subject backs both the source observable and the source-provider
 * consumer. The snappable state, core module and getFeatureFlags result are each built once and
 * handed to several builders.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.util.Collection;
import java.util.List;

/**
 * Scoped component that wires the camera content view. Every binding is created
 * lazily on first use and cached for the lifetime of the component.
 */
public final class DaggerComponentImpl extends AbstractCombinedSource {

    // ========== Ctor inputs ==========
    public final ComponentAccessor accessor;
    /**
     * Returned unchanged by getInflaterFactory; no other method here reads it, wraps it or caches
     * it.
     */
    public final ResultFunction<Context, AsyncLayoutInflater> inflaterFactory;
    public final ValueConsumer2<Combiner3<Lens, List<Lens>, List<Lens>>> createComponent;
    /**
     * Together with pipelineModifier, these are the first two inputs to createCameraUseCase in
     * getCoreModule, which reads them only when that module is first built.
     */
    public final LensSource3 pipelineConfig;
    public final ResultFunction<? super LensSource3, ? extends LensSource3> pipelineModifier;
    /**
     * The same instance goes to three places: the core module in getCoreModule,
     * provideResultComponent and provideCarouselComponent.
     */
    public final ResultMapper6 resultCallback;
    /**
     * Read only by provideCompositeComponent. It is a separate value from
     * accessor.componentSource, which is an Observable2 read by getComponentSource,
     * getLensComponentSource, getCarouselEnabled and getCoreModule.
     */
    public final Collection<? extends Builder<? extends Component>> componentSource;
    /**
     * Passed to most builder methods below, among them the frame, touch, hint, renderer,
     * item-loader and favorites builders.
     */
    public final LayoutConfiguration frameLayout;
    /**
     * Unboxed with booleanValue in provideCarouselComponent and provideItemViewComponent and read
     * in isAllFlagsDisabled. It must be non-null before any of them first runs, or unboxing throws
     * NullPointerException.
     */
    public final Boolean layoutEnabled;
    /**
     * Observable form of the layout switch. It goes only to provideCarouselComponent, next to the
     * plain layoutEnabled value.
     */
    public final Observable2<Boolean> layoutEnabledObs;
    /**
     * Unboxed in provideCarouselComponent, provideThemeComponent and isAllFlagsDisabled, so it
     * must be non-null before any of them first runs.
     */
    public final Boolean canvasEnabled;
    public final Boolean optionsEnabled;
    /**
     * The most widely unboxed flag here: carousel, theme, renderer, hint and context builders,
     * plus isAllFlagsDisabled. It must be non-null before the first of them runs.
     */
    public final Boolean touchEnabled;
    /**
     * Passed to getSnappableState, getArBarVisible, getCombinedFlags and to the touch, carousel
     * and theme builders, so several cached objects observe this same stream.
     */
    public final Observable2<Boolean> touchEnabledObs;
    /**
     * Passed to nearly every view builder below. Only the text, placeholder, theme, item-view,
     * preview and composite builders do without it.
     */
    public final Observable2<ViewGroup> containerGroup;
    public final SwitchState switchConfig;
    public final Dependencies dependencies;
    public final Observable2<Double> doubleSource;
    public final Observable2<CarouselState> carouselStateSource;
    public final Observable2<Boolean> booleanSource;
    public final Observable2<UnitValue> runnableSource;
    public final Observable2<ViewStub> viewStubSource;
    public final Observable2<ViewStub> viewStubSource2;
    public final Observable2<View> viewSource2;
    /**
     * Read only in getSourceProviderConsumer, where it is merged with the shared action subject.
     */
    public final ValueConsumer2<SourceProvider> sourceFactory;
    public final FeatureFlags2 featureFlags2;
    public final TouchSource touchSource;
    public final Observable2<ListMapper2> listSource;
    /**
     * Used twice: with accessor.componentSource in getCarouselEnabled, and directly by
     * provideCarouselComponent.
     */
    public final ConfigContract configContract;
    public final Checker checker;
    public final AnalyticsModule analyticsModule;
    public final PreviewModule previewModule;
    public final CarouselModule carouselModule;
    public final Observable2<Boolean> carouselFlags;
    /**
     * Both snappable streams, this one and the next, are read only by getSnappableState.
     */
    public final Observable2<Boolean> snappableFlags;
    public final Observable2<Boolean> snappableVisibility;
    public final Observable2<LifecycleState> lifecycleState;
    /**
     * Passed to getArBarVisible as its last input and also to provideCarouselComponent.
     */
    public final Observable2<Boolean> carouselVisibility;
    public final Operator<FeedSource, FeedSource> feedOperator;
    /**
     * This flag and settingsEnabled below are unboxed only by provideCarouselComponent.
     */
    public final Boolean comparisonMode;
    public final Boolean settingsEnabled;
    public final Observable2<View> buttonView;
    public final Observable2<Boolean> buttonVisibility;
    /**
     * This flag and settingsVisible are unboxed only by provideThemeComponent, which must not run
     * while either is null.
     */
    public final Boolean stubEnabled;
    public final Observable2<ViewStub> viewStubTransition;
    public final Boolean settingsVisible;
    public final ThemeConfig themeConfig;
    public final Observable2<Boolean> themeVisibility;
    public final ResultFunction<? super LensEntry, ? extends EntryView> itemViewFactory;
    /**
     * Shared by provideHintComponent and provideInfoCardButtonComponent.
     */
    public final Observable2<Boolean> hintVisibility;
    public final ItemLoader2 itemLoader;
    /**
     * Unboxed in provideItemLoaderComponent when the item loader is first built.
     */
    public final Boolean itemLoaderEnabled;
    public final String labelText;
    /**
     * The same renderer instance is passed to the renderer, explorer-tooltip and AR bar builders.
     */
    public final LensRenderer lensRenderer;
    public final Observable2<ViewStub> rendererViewStub;
    /**
     * This flag and badgeEnabled are read only by isAllFlagsDisabled, so they affect only the
     * first argument of provideArBarComponent.
     */
    public final Boolean overlayEnabled;
    public final Boolean badgeEnabled;
    public final Observable2<ViewStub> arBarViewStub;
    public final SessionModule sessionModule;
    /**
     * Passed only to provideArBarComponent. It is a different object from the MediaComponent
     * returned by getFeatureFlags, which that builder also receives.
     */
    public final FeatureFlags featureFlags;
    public final Observable2<Boolean> arBarVisibility;
    public final Observable2<Boolean> placeholderVisibility;
    public final Observable2<ViewStub> placeholderViewStub;
    public final ValueCallback valueCallback;
    public final Observable2<Boolean> infoCardVisibility;
    /**
     * Unboxed by provideInfoCardButtonComponent when that builder is first created.
     */
    public final Boolean infoCardEnabled;
    /**
     * This field and the next three are consumed only by provideFavoritesComponent.
     */
    public final RequestHandler requestHandler;
    public final FavoritesStore favoritesStore;
    public final ActionFilter actionFilter;
    public final Observable2<ViewStub> favoritesViewStub;

    // ========== Field holders (cached singletons) ==========
    public volatile Factory4<Observable2<Boolean>> booleanLazySupplierCache;
    /**
     * Each cache field from here down starts as its own new UninitializedSentinel. That object is
     * both the not-built-yet marker and the lock its getter synchronizes on, so no two caches
     * share a lock. After the first build the field holds the built value instead.
     */
    public volatile Object lensSourceCache = new UninitializedSentinel();
    public volatile Object mediaComponentCache = new UninitializedSentinel();
    public volatile Object compositeComponentCache = new UninitializedSentinel();
    public volatile Object actionSubjectCache = new UninitializedSentinel();
    public volatile Object sourceProviderConsumerCache = new UninitializedSentinel();
    public volatile Object sourceObservableCache = new UninitializedSentinel();
    public volatile Object snappableStateCache = new UninitializedSentinel();
    public volatile Object carouselComponentCache = new UninitializedSentinel();
    public volatile Object carouselEnabledCache = new UninitializedSentinel();
    public volatile Object buttonComponentCache = new UninitializedSentinel();
    public volatile Object replyButtonEnabledCache = new UninitializedSentinel();
    public volatile Object themeComponentCache = new UninitializedSentinel();
    public volatile Object frameComponentCache = new UninitializedSentinel();
    public volatile Object itemViewComponentCache = new UninitializedSentinel();
    public volatile Object hintComponentCache = new UninitializedSentinel();
    public volatile Object contextComponentCache = new UninitializedSentinel();
    public volatile Object itemLoaderComponentCache = new UninitializedSentinel();
    public volatile Object textComponentCache = new UninitializedSentinel();
    public volatile Object touchComponentCache = new UninitializedSentinel();
    public volatile Object loadingOverlayComponentCache = new UninitializedSentinel();
    public volatile Object textInputComponentCache = new UninitializedSentinel();
    public volatile Object debugComponentCache = new UninitializedSentinel();
    public volatile Object rendererComponentCache = new UninitializedSentinel();
    public volatile Object explorerTooltipComponentCache = new UninitializedSentinel();
    public volatile Object resultComponentCache = new UninitializedSentinel();
    /**
     * Unlike its neighbours, this cache ends up holding a boxed Boolean produced by
     * isAllFlagsDisabled, not a factory product.
     */
    public volatile Object allFlagsDisabledCache = new UninitializedSentinel();
    public volatile Object arBarVisibleCache = new UninitializedSentinel();
    public volatile Object arBarComponentCache = new UninitializedSentinel();
    public volatile Object placeholderComponentCache = new UninitializedSentinel();
    public volatile Object infoCardButtonComponentCache = new UninitializedSentinel();
    public volatile Object combinedFlagsCache = new UninitializedSentinel();
    public volatile Object favoritesComponentCache = new UninitializedSentinel();
    public volatile Object previewComponentCache = new UninitializedSentinel();

    /**
     * Only assigns fields. No factory call or null check happens here, so a missing accessor value
     * or a null Boolean shows up on the first getter that reads it, not at construction.
     */
    public DaggerComponentImpl(ComponentAccessor accessor, ResultFunction inflaterFactory,
                               LensSource3 pipelineConfig, ResultFunction pipelineModifier,
                               Observable2 containerGroup, Observable2 buttonView,
                               Observable2 buttonVisibility, LayoutConfiguration frameLayout,
                               Boolean layoutEnabled, Boolean canvasEnabled,
                               Boolean optionsEnabled, Boolean touchEnabled,
                               Boolean overlayEnabled, Boolean stubEnabled,
                               Boolean infoCardEnabled, Boolean settingsVisible,
                               Observable2 layoutEnabledObs, Observable2 snappableFlags,
                               Observable2 snappableVisibility, Observable2 touchEnabledObs,
                               Observable2 carouselFlags, Observable2 hintVisibility,
                               Collection componentSource, Observable2 doubleSource,
                               Observable2 carouselStateSource, ValueConsumer2 createComponent,
                               Observable2 viewStubSource, Observable2 viewStubSource2,
                               Observable2 arBarViewStub, Observable2 viewStubTransition,
                               Observable2 viewSource2, Observable2 booleanSource,
                               Observable2 carouselVisibility, Observable2 runnableSource,
                               String labelText, ValueConsumer2 sourceFactory,
                               SwitchState switchConfig, Dependencies dependencies,
                               ResultFunction itemViewFactory, FeatureFlags2 featureFlags2,
                               ResultMapper6 resultCallback, ItemLoader2 itemLoader,
                               TouchSource touchSource, Observable2 listSource,
                               ConfigContract configContract, Boolean itemLoaderEnabled,
                               Checker checker, LensRenderer lensRenderer,
                               SessionModule sessionModule, AnalyticsModule analyticsModule,
                               ValueCallback valueCallback, PreviewModule previewModule,
                               CarouselModule carouselModule, ThemeConfig themeConfig,
                               Observable2 infoCardVisibility, FeatureFlags featureFlags,
                               Observable2 lifecycleState, RequestHandler requestHandler,
                               FavoritesStore favoritesStore, ActionFilter actionFilter,
                               Observable2 favoritesViewStub, Observable2 arBarVisibility,
                               Observable2 rendererViewStub, Observable2 placeholderViewStub,
                               Observable2 placeholderVisibility, Operator feedOperator,
                               Boolean comparisonMode, Boolean settingsEnabled,
                               Boolean badgeEnabled, Observable2 themeVisibility,
                               ModuleExtra extra) {
        this.accessor = accessor;
        this.inflaterFactory = inflaterFactory;
        this.createComponent = createComponent;
        this.pipelineConfig = pipelineConfig;
        this.pipelineModifier = pipelineModifier;
        this.resultCallback = resultCallback;
        this.componentSource = componentSource;
        this.frameLayout = frameLayout;
        this.layoutEnabled = layoutEnabled;
        this.layoutEnabledObs = layoutEnabledObs;
        this.canvasEnabled = canvasEnabled;
        this.optionsEnabled = optionsEnabled;
        this.touchEnabled = touchEnabled;
        this.touchEnabledObs = touchEnabledObs;
        this.containerGroup = containerGroup;
        this.switchConfig = switchConfig;
        this.dependencies = dependencies;
        this.doubleSource = doubleSource;
        this.carouselStateSource = carouselStateSource;
        this.booleanSource = booleanSource;
        this.runnableSource = runnableSource;
        this.viewStubSource = viewStubSource;
        this.viewStubSource2 = viewStubSource2;
        this.viewSource2 = viewSource2;
        this.sourceFactory = sourceFactory;
        this.featureFlags2 = featureFlags2;
        this.touchSource = touchSource;
        this.listSource = listSource;
        this.configContract = configContract;
        this.checker = checker;
        this.analyticsModule = analyticsModule;
        this.previewModule = previewModule;
        this.carouselModule = carouselModule;
        this.carouselFlags = carouselFlags;
        this.snappableFlags = snappableFlags;
        this.snappableVisibility = snappableVisibility;
        this.lifecycleState = lifecycleState;
        this.carouselVisibility = carouselVisibility;
        this.feedOperator = feedOperator;
        this.comparisonMode = comparisonMode;
        this.settingsEnabled = settingsEnabled;
        this.buttonView = buttonView;
        this.buttonVisibility = buttonVisibility;
        this.stubEnabled = stubEnabled;
        this.viewStubTransition = viewStubTransition;
        this.settingsVisible = settingsVisible;
        this.themeConfig = themeConfig;
        this.themeVisibility = themeVisibility;
        this.itemViewFactory = itemViewFactory;
        this.hintVisibility = hintVisibility;
        this.itemLoader = itemLoader;
        this.itemLoaderEnabled = itemLoaderEnabled;
        this.labelText = labelText;
        this.lensRenderer = lensRenderer;
        this.rendererViewStub = rendererViewStub;
        this.overlayEnabled = overlayEnabled;
        this.badgeEnabled = badgeEnabled;
        this.arBarViewStub = arBarViewStub;
        this.sessionModule = sessionModule;
        this.featureFlags = featureFlags;
        this.arBarVisibility = arBarVisibility;
        this.placeholderVisibility = placeholderVisibility;
        this.placeholderViewStub = placeholderViewStub;
        this.valueCallback = valueCallback;
        this.infoCardVisibility = infoCardVisibility;
        this.infoCardEnabled = infoCardEnabled;
        this.requestHandler = requestHandler;
        this.favoritesStore = favoritesStore;
        this.actionFilter = actionFilter;
        this.favoritesViewStub = favoritesViewStub;
    }

    // ========== wiring getters ==========

    private SerializableSubject<SourceProvider> getActionSubject() {
        // One volatile read serves the fast path: any value other than the sentinel is the
        // already-built subject and is returned without locking.
        Object localReference = this.actionSubjectCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (SerializableSubject<SourceProvider>) localReference;
        }
        // Locks the sentinel object that was just read. Because every thread still seeing the
        // sentinel locks the same object, only one of them builds at a time.
        synchronized (localReference) {
            // Re-read under the lock. If threads A and B both saw sentinel S, A builds X and
            // stores it, then B enters, reads X here, skips the build and returns X.
            Object localReference2 = this.actionSubjectCache;
            if (localReference2 instanceof UninitializedSentinel) {
                SerializableSubject<SourceProvider> value =
                        CameraComponentFactory2.createActionSubject();
                // The factory result passes through Preconditions2.requireNonNull before anything
                // is stored in the cache.
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                // The field receives whatever ScopedProvider.checkResult returns for the current
                // field value and the new one. This call itself returns the value it built, held
                // in localReference2.
                this.actionSubjectCache = ScopedProvider.checkResult(this.actionSubjectCache, localReference2);
            }
            localReference = localReference2;
        }
        return (SerializableSubject<SourceProvider>) localReference;
    }

    /**
     * Same lazy pattern as getActionSubject. Its first build calls getActionSubject while holding
     * this cache's lock, so the subject may be built as a nested step.
     */
    private ValueConsumer2<SourceProvider> getSourceProviderConsumer() {
        Object localReference = this.sourceProviderConsumerCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (ValueConsumer2<SourceProvider>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.sourceProviderConsumerCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // The subject comes from getActionSubject's cache, so this consumer and
                // getSourceObservable are built on one shared subject instance.
                // provideCarouselComponent is the only reader here.
                ValueConsumer2<SourceProvider> value = CameraComponentFactory2.mergeLensObservables(
                        this.sourceFactory, getActionSubject());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.sourceProviderConsumerCache = ScopedProvider.checkResult(this.sourceProviderConsumerCache, localReference2);
            }
            localReference = localReference2;
        }
        return (ValueConsumer2<SourceProvider>) localReference;
    }

    /**
     * Builds, once, an Observable2 view of the shared action subject. The snappable state, AR bar
     * visibility, combined flags, info-card and hint builders all receive this one cached
     * observable.
     */
    private Observable2<SourceProvider> getSourceObservable() {
        Object localReference = this.sourceObservableCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Observable2<SourceProvider>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.sourceObservableCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Observable2<SourceProvider> value =
                        CameraComponentFactory2.toObservable(getActionSubject());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.sourceObservableCache = ScopedProvider.checkResult(this.sourceObservableCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Observable2<SourceProvider>) localReference;
    }

    /**
     * The first call builds several other caches while holding this lock. Arguments are evaluated
     * left to right: the source observable (and through it the action subject), then the core
     * module, then getFeatureFlags. Each takes its own lock in turn.
     */
    private FeatureFlags3 getSnappableState() {
        Object localReference = this.snappableStateCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (FeatureFlags3) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.snappableStateCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // Eight inputs: the source observable, the touch and two snappable streams, the
                // core module, the carousel module, the accessor's configProvider and the feature
                // flags. The configProvider is null-checked on this first build only.
                FeatureFlags3 value = CameraComponentFactory2.createSnappableState(
                        getSourceObservable(),
                        this.touchEnabledObs,
                        this.snappableFlags,
                        this.snappableVisibility,
                        getCoreModule(),
                        this.carouselModule,
                        Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                        getFeatureFlags());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.snappableStateCache = ScopedProvider.checkResult(this.snappableStateCache, localReference2);
            }
            localReference = localReference2;
        }
        return (FeatureFlags3) localReference;
    }

    /**
     * Combines the accessor's componentSource with configContract into a boolean stream.
     * provideButtonComponent is its only user here.
     */
    private Observable2<Boolean> getCarouselEnabled() {
        Object localReference = this.carouselEnabledCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Observable2<Boolean>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.carouselEnabledCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Observable2<Boolean> value = CameraComponentFactory2.observeCarouselEnabled(
                        Preconditions2.requireNonNull(this.accessor.componentSource, "Cannot return null from a non-@Nullable component method"),
                        this.configContract);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.carouselEnabledCache = ScopedProvider.checkResult(this.carouselEnabledCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Observable2<Boolean>) localReference;
    }

    /**
     * Derived from the accessor's configProvider alone. Only provideThemeComponent uses it.
     */
    private Observable2<Boolean> getReplyButtonEnabled() {
        Object localReference = this.replyButtonEnabledCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Observable2<Boolean>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.replyButtonEnabledCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Observable2<Boolean> value = CameraComponentFactory2.observeReplyButtonEnabled(
                        Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"));
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.replyButtonEnabledCache = ScopedProvider.checkResult(this.replyButtonEnabledCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Observable2<Boolean>) localReference;
    }

    /**
     * Uses the four-argument combineVisibilityFlags: source observable, configProvider, touch
     * stream and carousel visibility. Only provideArBarComponent reads it.
     */
    private Observable2<Boolean> getArBarVisible() {
        Object localReference = this.arBarVisibleCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Observable2<Boolean>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.arBarVisibleCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Observable2<Boolean> value =
                        CameraComponentFactory2.combineVisibilityFlags(
                                getSourceObservable(),
                                Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                                this.touchEnabledObs,
                                this.carouselVisibility);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.arBarVisibleCache = ScopedProvider.checkResult(this.arBarVisibleCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Observable2<Boolean>) localReference;
    }

    /**
     * Uses the two-argument combineVisibilityFlags with just the source observable and touch
     * stream. It has its own cache, so it is a separate object from getArBarVisible, and it is
     * reached only through the static combinedFlags method.
     */
    private Observable2<Boolean> getCombinedFlags() {
        Object localReference = this.combinedFlagsCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Observable2<Boolean>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.combinedFlagsCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Observable2<Boolean> value =
                        CameraComponentFactory2.combineVisibilityFlags(
                                getSourceObservable(),
                                this.touchEnabledObs);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.combinedFlagsCache = ScopedProvider.checkResult(this.combinedFlagsCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Observable2<Boolean>) localReference;
    }

    /**
     * Same lazy pattern as getActionSubject. The first build null-checks accessor.groupRepository
     * and unboxes itemLoaderEnabled, so either can throw at that point.
     */
    public final Builder<? extends Component> provideItemLoaderComponent() {
        Object localReference = this.itemLoaderComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.itemLoaderComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createItemLoaderComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup,
                                this.doubleSource,
                                Preconditions2.requireNonNull(this.accessor.groupRepository, "Cannot return null from a non-@Nullable component method"),
                                this.itemLoader,
                                this.carouselStateSource,
                                this.itemLoaderEnabled.booleanValue());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.itemLoaderComponentCache = ScopedProvider.checkResult(this.itemLoaderComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * The simplest builder: it needs only this component and labelText.
     */
    public final Builder<? extends Component> provideTextComponent() {
        Object localReference = this.textComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.textComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createTextComponent(
                                this,
                                this.labelText);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.textComponentCache = ScopedProvider.checkResult(this.textComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * The touch builder gets the touch stream, not the plain touchEnabled flag that the carousel,
     * hint and context builders unbox.
     */
    public final Builder<? extends Component> provideTouchComponent() {
        Object localReference = this.touchComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.touchComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createTouchComponent(
                                this,
                                this.frameLayout,
                                this.carouselStateSource,
                                this.touchEnabledObs,
                                this.containerGroup);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.touchComponentCache = ScopedProvider.checkResult(this.touchComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * The loading-overlay, text-input, debug and frame builders all take the same three inputs
     * (this, frameLayout, containerGroup). Each result is still cached in its own field.
     */
    public final Builder<? extends Component> provideLoadingOverlayComponent() {
        Object localReference = this.loadingOverlayComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.loadingOverlayComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createLoadingOverlayComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.loadingOverlayComponentCache = ScopedProvider.checkResult(this.loadingOverlayComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    public final Builder<? extends Component> provideTextInputComponent() {
        Object localReference = this.textInputComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.textInputComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createTextInputComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.textInputComponentCache = ScopedProvider.checkResult(this.textInputComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    public final Builder<? extends Component> provideDebugComponent() {
        Object localReference = this.debugComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.debugComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createDebugComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.debugComponentCache = ScopedProvider.checkResult(this.debugComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * On first build it unboxes touchEnabled and pulls the shared snappable state, which can in
     * turn build the source observable, core module and feature flags.
     */
    public final Builder<? extends Component> provideRendererComponent() {
        Object localReference = this.rendererComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.rendererComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createRendererComponent(
                                this,
                                this.carouselStateSource,
                                this.frameLayout,
                                this.containerGroup,
                                this.touchEnabled.booleanValue(),
                                getSnappableState(),
                                this.lensRenderer,
                                Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                                this.rendererViewStub);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.rendererComponentCache = ScopedProvider.checkResult(this.rendererComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Shares both the snappable state and the lensRenderer with provideRendererComponent, since
     * both read those same cached or stored objects.
     */
    public final Builder<? extends Component> provideExplorerTooltipComponent() {
        Object localReference = this.explorerTooltipComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.explorerTooltipComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createExplorerTooltipComponent(
                                this,
                                this.containerGroup,
                                this.carouselStateSource,
                                this.frameLayout,
                                getSnappableState(),
                                this.lensRenderer);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.explorerTooltipComponentCache = ScopedProvider.checkResult(this.explorerTooltipComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Gets the same resultCallback that the core module and carousel component receive.
     */
    public final Builder<? extends Component> provideResultComponent() {
        Object localReference = this.resultComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.resultComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createResultComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup,
                                this.resultCallback);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.resultComponentCache = ScopedProvider.checkResult(this.resultComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Has the widest set of dependencies among the component builders. Its first call evaluates
     * isAllFlagsDisabled, then getArBarVisible, getSnappableState and getFeatureFlags, in argument
     * order, each under its own lock while this one is held.
     */
    public final Builder<? extends Component> provideArBarComponent() {
        Object localReference = this.arBarComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.arBarComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // Two flag objects go in: the featureFlags field passed through unchanged, and the
                // MediaComponent from getFeatureFlags as the last argument.
                Builder<? extends Component> value =
                        CameraComponentFactory2.createArBarComponent(
                                this,
                                isAllFlagsDisabled(),
                                this.arBarViewStub,
                                this.containerGroup,
                                getArBarVisible(),
                                this.sessionModule,
                                this.analyticsModule,
                                this.lensRenderer,
                                this.carouselStateSource,
                                this.featureFlags,
                                getSnappableState(),
                                this.arBarVisibility,
                                getFeatureFlags());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.arBarComponentCache = ScopedProvider.checkResult(this.arBarComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Needs no layout or container, only the placeholder visibility stream and its view stub.
     */
    public final Builder<? extends Component> providePlaceholderComponent() {
        Object localReference = this.placeholderComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.placeholderComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createDeferredPlaceholder(
                                this,
                                this.placeholderVisibility,
                                this.placeholderViewStub);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.placeholderComponentCache = ScopedProvider.checkResult(this.placeholderComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Reads two accessor values, providerState and configProvider, and unboxes infoCardEnabled on
     * first build. It also shares the source observable and hintVisibility with the hint builder.
     */
    public final Builder<? extends Component> provideInfoCardButtonComponent() {
        Object localReference = this.infoCardButtonComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.infoCardButtonComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createInfoCardButtonComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup,
                                this.valueCallback,
                                this.infoCardVisibility,
                                getSourceObservable(),
                                Preconditions2.requireNonNull(this.accessor.providerState, "Cannot return null from a non-@Nullable component method"),
                                this.infoCardEnabled.booleanValue(),
                                this.hintVisibility,
                                Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                                getFeatureFlags());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.infoCardButtonComponentCache = ScopedProvider.checkResult(this.infoCardButtonComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    public final Builder<? extends Component> provideFavoritesComponent() {
        Object localReference = this.favoritesComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.favoritesComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // The flags factory is created once on first use, without the scoped check.
                Factory4<Observable2<Boolean>> flagsFactory = this.booleanLazySupplierCache;
                // The field has no initializer, so it is null until this branch writes it. The
                // write happens while the favorites lock is held, and that lock is taken before
                // the favorites cache is filled.
                if (flagsFactory == null) {
                    // The factory is given this component itself.
                    flagsFactory = new VisibilityFlagsFactory<>(this);
                    this.booleanLazySupplierCache = flagsFactory;
                }
                // The favorites builder is the only one here that gets the lazily made flags
                // factory, and the only one that reads accessor.tracer directly.
                Builder<? extends Component> value =
                        CameraComponentFactory2.createFavoritesComponent(
                                this,
                                this.requestHandler,
                                this.favoritesStore,
                                this.actionFilter,
                                this.frameLayout,
                                this.containerGroup,
                                this.carouselStateSource,
                                flagsFactory,
                                Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                                this.favoritesViewStub,
                                Preconditions2.requireNonNull(this.accessor.tracer, "Cannot return null from a non-@Nullable component method"));
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.favoritesComponentCache = ScopedProvider.checkResult(this.favoritesComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Unlike the other builders, it receives no reference to this component, only the cached core
     * module and previewModule.
     */
    public final Builder<? extends Component> providePreviewComponent() {
        Object localReference = this.previewComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.previewComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createPreviewComponent(
                                getCoreModule(),
                                this.previewModule);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.previewComponentCache = ScopedProvider.checkResult(this.previewComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * An uncached pass-through: every call reads accessor.namespace again and runs it through the
     * null check.
     */
    public final Namespace getNamespace() {
        return Preconditions2.requireNonNull(this.accessor.namespace, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same pass-through as getNamespace, for accessor.timeout.
     */
    public final TimeoutDisposable getTimeoutDisposable() {
        return Preconditions2.requireNonNull(this.accessor.timeout, "Cannot return null from a non-@Nullable component method");
    }

    public final ResultProvider2 getGroupRepository() {
        return Preconditions2.requireNonNull(this.accessor.groupRepository, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns exactly what getNamespace returns. This version is the supertype-facing override.
     */
    @Override
    public final Namespace getLensNamespace() {
        return Preconditions2.requireNonNull(this.accessor.namespace, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same value as getTimeoutDisposable, exposed under the overridden name.
     */
    @Override
    public final TimeoutDisposable getLensTimeout() {
        return Preconditions2.requireNonNull(this.accessor.timeout, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same accessor read as getProviderState, with no caching.
     */
    @Override
    public final Observable2<ProviderState> getLensProviderState() {
        return Preconditions2.requireNonNull(this.accessor.providerState, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same value as getGroupRepository.
     */
    @Override
    public final ResultProvider2 getLensRepository() {
        return Preconditions2.requireNonNull(this.accessor.groupRepository, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the same accessor.componentSource as getComponentSource.
     */
    @Override
    public final Observable2<ComponentProvider> getLensComponentSource() {
        return Preconditions2.requireNonNull(this.accessor.componentSource, "Cannot return null from a non-@Nullable component method");
    }

    public final Observable2<ComponentProvider> getComponentSource() {
        return Preconditions2.requireNonNull(this.accessor.componentSource, "Cannot return null from a non-@Nullable component method");
    }

    public final Observable2<ProviderState> getProviderState() {
        return Preconditions2.requireNonNull(this.accessor.providerState, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Re-reads accessor.configProvider on each call. The lazy getters above instead capture its
     * value once, at their first build.
     */
    public final ConfigProvider4 getConfigProvider() {
        return Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method");
    }

    public final Tracer getTracer() {
        return Preconditions2.requireNonNull(this.accessor.tracer, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Cached like the getters above. This method is also an override, so outside callers share the
     * one instance used by the snappable state and preview builder.
     */
    @Override
    public final LensSource3 getCoreModule() {
        Object localReference = this.lensSourceCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (LensSource3) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.lensSourceCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // Of its nine inputs, six come from the accessor and are null-checked only here,
                // on the first build. Later changes to those accessor fields do not reach the
                // cached module.
                LensSource3 value = CameraComponentFactory2.createCameraUseCase(
                        this.pipelineConfig,
                        this.pipelineModifier,
                        Preconditions2.requireNonNull(this.accessor.componentSource, "Cannot return null from a non-@Nullable component method"),
                        Preconditions2.requireNonNull(this.accessor.groupRepository, "Cannot return null from a non-@Nullable component method"),
                        Preconditions2.requireNonNull(this.accessor.configProvider, "Cannot return null from a non-@Nullable component method"),
                        Preconditions2.requireNonNull(this.accessor.tracer, "Cannot return null from a non-@Nullable component method"),
                        this.resultCallback,
                        Preconditions2.requireNonNull(this.accessor.timeout, "Cannot return null from a non-@Nullable component method"),
                        Preconditions2.requireNonNull(this.accessor.namespace, "Cannot return null from a non-@Nullable component method"));
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.lensSourceCache = ScopedProvider.checkResult(this.lensSourceCache, localReference2);
            }
            localReference = localReference2;
        }
        return (LensSource3) localReference;
    }

    /**
     * Returns a MediaComponent built once from the accessor's timeout and namespace. The snappable
     * state, AR bar, info-card, item-view and carousel builders all receive this one instance.
     */
    @Override
    public final MediaComponent getFeatureFlags() {
        Object localReference = this.mediaComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (MediaComponent) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.mediaComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                MediaComponent value = CameraComponentFactory2.createFeatureFlags(
                        Preconditions2.requireNonNull(this.accessor.timeout, "Cannot return null from a non-@Nullable component method"),
                        Preconditions2.requireNonNull(this.accessor.namespace, "Cannot return null from a non-@Nullable component method"));
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.mediaComponentCache = ScopedProvider.checkResult(this.mediaComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (MediaComponent) localReference;
    }

    /**
     * Wraps the componentSource collection given to the constructor, not the accessor's
     * componentSource stream.
     */
    public final Builder<? extends Component> provideCompositeComponent() {
        Object localReference = this.compositeComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.compositeComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value = CameraComponentFactory2.createCompositeComponent(
                        this.componentSource);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.compositeComponentCache = ScopedProvider.checkResult(this.compositeComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    // ========== The carousel pipeline ==========

    public final Builder<? extends Component> provideCarouselComponent() {
        // Same lazy pattern. The first call is the deepest build here: getFeatureFlags runs first,
        // then getSourceProviderConsumer (and the action subject), then getSnappableState (and the
        // source observable and core module), following argument order.
        Object localReference = this.carouselComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.carouselComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // Six Boolean fields are unboxed here: layout, canvas, options, touch,
                // comparisonMode and settingsEnabled. A null in any of them throws before the
                // factory is called, and the cache stays at its sentinel.
                Builder<? extends Component> value =
                        CameraComponentFactory2.createCarouselComponent(
                                this,
                                getFeatureFlags(),
                                this.frameLayout,
                                this.layoutEnabled.booleanValue(),
                                this.layoutEnabledObs,
                                this.canvasEnabled.booleanValue(),
                                this.optionsEnabled.booleanValue(),
                                this.touchEnabled.booleanValue(),
                                this.touchEnabledObs,
                                this.containerGroup,
                                this.switchConfig,
                                this.dependencies,
                                Preconditions2.requireNonNull(this.accessor.providerState, "Cannot return null from a non-@Nullable component method"),
                                this.doubleSource,
                                this.carouselStateSource,
                                this.booleanSource,
                                this.runnableSource,
                                this.viewStubSource,
                                this.viewStubSource2,
                                this.viewSource2,
                                getSourceProviderConsumer(),
                                this.featureFlags2,
                                this.touchSource,
                                this.resultCallback,
                                this.listSource,
                                this.configContract,
                                this.checker,
                                this.analyticsModule,
                                this.previewModule,
                                this.carouselModule,
                                this.carouselFlags,
                                getSnappableState(),
                                this.lifecycleState,
                                this.carouselVisibility,
                                this.feedOperator,
                                this.comparisonMode.booleanValue(),
                                this.settingsEnabled.booleanValue());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.carouselComponentCache = ScopedProvider.checkResult(this.carouselComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Takes the derived getCarouselEnabled stream, so its first call also builds that cache from
     * the accessor's componentSource and configContract.
     */
    public final Builder<? extends Component> provideButtonComponent() {
        Object localReference = this.buttonComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.buttonComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createButtonComponent(
                                this,
                                this.frameLayout,
                                this.carouselStateSource,
                                this.containerGroup,
                                this.buttonView,
                                getCarouselEnabled(),
                                this.buttonVisibility);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.buttonComponentCache = ScopedProvider.checkResult(this.buttonComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Unboxes five Boolean fields (stub, settingsVisible, touch, canvas, options) and pulls the
     * reply-button stream derived from configProvider.
     */
    public final Builder<? extends Component> provideThemeComponent() {
        Object localReference = this.themeComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.themeComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createThemeComponent(
                                this,
                                this.carouselStateSource,
                                this.stubEnabled.booleanValue(),
                                this.touchEnabledObs,
                                this.viewStubTransition,
                                this.settingsVisible.booleanValue(),
                                this.touchEnabled.booleanValue(),
                                this.canvasEnabled.booleanValue(),
                                this.optionsEnabled.booleanValue(),
                                getReplyButtonEnabled(),
                                this.featureFlags2,
                                this.themeConfig,
                                this.themeVisibility);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.themeComponentCache = ScopedProvider.checkResult(this.themeComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Has the same three inputs as the loading-overlay, text-input and debug builders, but a
     * separate cache and factory call.
     */
    public final Builder<? extends Component> provideFrameComponent() {
        Object localReference = this.frameComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.frameComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createFrameComponent(
                                this,
                                this.frameLayout,
                                this.containerGroup);
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.frameComponentCache = ScopedProvider.checkResult(this.frameComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Unboxes layoutEnabled and null-checks accessor.providerState on first build. It also shares
     * the cached feature flags.
     */
    public final Builder<? extends Component> provideItemViewComponent() {
        Object localReference = this.itemViewComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.itemViewComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createItemViewComponent(
                                this,
                                this.itemViewFactory,
                                this.layoutEnabled.booleanValue(),
                                Preconditions2.requireNonNull(this.accessor.providerState, "Cannot return null from a non-@Nullable component method"),
                                getFeatureFlags());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.itemViewComponentCache = ScopedProvider.checkResult(this.itemViewComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * Receives the shared source observable and the plain touchEnabled value. hintVisibility is
     * also used by the info-card builder.
     */
    public final Builder<? extends Component> provideHintComponent() {
        Object localReference = this.hintComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.hintComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createHintComponent(
                                this,
                                this.frameLayout,
                                this.carouselStateSource,
                                this.containerGroup,
                                getSourceObservable(),
                                this.hintVisibility,
                                this.touchEnabled.booleanValue());
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.hintComponentCache = ScopedProvider.checkResult(this.hintComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    /**
     * The only builder that reads accessor.context. It is null-checked once, at first build.
     */
    public final Builder<? extends Component> provideContextComponent() {
        Object localReference = this.contextComponentCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Builder<? extends Component>) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.contextComponentCache;
            if (localReference2 instanceof UninitializedSentinel) {
                Builder<? extends Component> value =
                        CameraComponentFactory2.createContextComponent(
                                this,
                                this.frameLayout,
                                this.carouselStateSource,
                                this.containerGroup,
                                this.touchEnabled.booleanValue(),
                                this.carouselModule,
                                Preconditions2.requireNonNull(this.accessor.context, "Cannot return null from a non-@Nullable component method"));
                localReference2 = Preconditions2.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                this.contextComponentCache = ScopedProvider.checkResult(this.contextComponentCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Builder<? extends Component>) localReference;
    }

    // True when none of the layout, canvas, options, touch, overlay and badge flags is set.
    private boolean isAllFlagsDisabled() {
        // Same sentinel-and-lock pattern as the object caches, but the cached value is a boxed
        // Boolean, unboxed again on return.
        Object localReference = this.allFlagsDisabledCache;
        if (!(localReference instanceof UninitializedSentinel)) {
            return (Boolean) localReference;
        }
        synchronized (localReference) {
            Object localReference2 = this.allFlagsDisabledCache;
            if (localReference2 instanceof UninitializedSentinel) {
                // Each assignment auto-unboxes a Boolean field. A null field throws
                // NullPointerException here, before anything is cached, so a later call tries
                // again.
                boolean canvas = this.canvasEnabled;
                boolean options = this.optionsEnabled;
                boolean layout = this.layoutEnabled;
                boolean touch = this.touchEnabled;
                boolean overlay = this.overlayEnabled;
                boolean badge = this.badgeEnabled;
                // Worked case: all six false gives true. If only touchEnabled is true, !touch is
                // false and the whole result is false. Any single true flag yields false.
                localReference2 = !canvas && !options && !layout && !touch && !overlay && !badge;
                this.allFlagsDisabledCache = ScopedProvider.checkResult(this.allFlagsDisabledCache, localReference2);
            }
            localReference = localReference2;
        }
        return (Boolean) localReference;
    }

    /**
     * Static route to the private getCombinedFlags. It is the only way that cached stream is
     * reached in this code, and it is typed with the raw Observable2.
     */
    public static Observable2 combinedFlags(DaggerComponentImpl component) {
        return component.getCombinedFlags();
    }

    /**
     * Builds a fresh ContentViewBuilder on every call. Nothing about it is cached on the class.
     */
    public static ComponentBuilder createComponent() {
        return new ContentViewBuilder();
    }

    @Override
    public final ResultFunction<Context, AsyncLayoutInflater> getInflaterFactory() {
        // Returns the constructor argument as stored, with no null check, unlike the
        // accessor-backed getters.
        return inflaterFactory;
    }
}
