/*
 * Builds the info card button feature lazily. Six provider fields each cache one object, built on
 * first use under double-checked locking from the base component (cast to DaggerComponentImpl) and
 * the four input streams. observe pulls in the presenter, whose construction builds the
 * transformer, scan source, scanner and button, and merges the presenter's events with the
 * renderer's source. Providers call one another as needed, so no call order is required. The
 * button built for the scan source is the same instance that the presenter receives.
 */
package unnamed;

import android.view.ViewGroup;
import com.belrorix.camerakit.internal.*;

public final class InfoCardButtonComponentImpl implements ScanStreamSource, Component {
    public static final RequestFactory5 FACTORY = new RequestFactory5();
    public final ComponentBase component;
    /**
     * These input streams are given at construction and fed into the lazily built objects. The
     * parent view goes to the scan source and the renderer. The flags go to the transformer, the
     * scanner and the renderer.
     */
    public final Observable2<Boolean> attributionInfinitelyEnabled;
    public final Observable2<ViewGroup> parentView;
    public final Observable2<Boolean> infoCardEnabled;
    public final Observable2<Boolean> visibilityEnabled;

    /**
     * Each provider field starts as its own UninitializedSentinel, which also serves as the lock
     * for its first build. Once built, the field holds the cached object and is read without
     * locking; being volatile makes the stored value visible to other threads.
     */
    public volatile Object buttonProvider = new UninitializedSentinel();
    public volatile Object transformerProvider = new UninitializedSentinel();
    public volatile Object sourceProvider = new UninitializedSentinel();
    public volatile Object presenterProvider = new UninitializedSentinel();
    public volatile Object scannerProvider = new UninitializedSentinel();
    public volatile Object rendererProvider = new UninitializedSentinel();

    public InfoCardButtonComponentImpl(ComponentBase component, Observable2 parentView, Observable2 infoCardEnabled, Observable2 attributionInfinitelyEnabled, Observable2 visibilityEnabled) {
        this.component = component;
        this.attributionInfinitelyEnabled = attributionInfinitelyEnabled;
        this.parentView = parentView;
        this.infoCardEnabled = infoCardEnabled;
        this.visibilityEnabled = visibilityEnabled;
    }

    @Override
    public final Observable2 observe() {
        // Getting the presenter builds the transformer, scan source, scanner and button if they do
        // not exist yet, so this call brings up most of the graph.
        PageLoader infoCardPresenter = provideInfoCardPresenter();
        // The presenter's events and the renderer's combined source are merged into one stream.
        return Observable2.merge(infoCardPresenter.events(), LensUtils.combineSources(FixedSet.of(provideRenderer())));
    }

    @Override
    public final Disposable subscribe() {
        // Each call subscribes to a fresh observe stream. The objects it uses are cached, so
        // repeated calls share the same instances.
        return observe().subscribe();
    }

    private MediaComponent provideInfoCardButton() {
        Object button;
        Object obj = this.buttonProvider;
        // The unlocked read skips the lock once the object is built. The second read inside the
        // lock catches a build that another thread finished while this one was waiting.
        if (obj instanceof UninitializedSentinel) {
            // The lock is the sentinel itself, so different providers never block one another.
            synchronized (obj) {
                button = this.buttonProvider;
                if (button instanceof UninitializedSentinel) {
                    // The tooltip factory and host come from the base component. A null from
                    // either of them, or from createTooltip, throws with the given message.
                    button = (MediaComponent) Preconditions2.checkNotNull(Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).tooltipFactory(), "Cannot return null from a non-@Nullable component method").createTooltip(Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).tooltipHost(), "Cannot return null from a non-@Nullable component method"), "InfoCardButtonComponent"), "Cannot return null from a non-@Nullable @Provides method");
                    // The stored value passes through ScopedProvider.checkResult, while the method
                    // returns the locally built object.
                    this.buttonProvider = ScopedProvider.checkResult(this.buttonProvider, button);
                }
            }
            // Carrying the built value forward lets one cast at the end serve both the cached path
            // and the fresh path.
            obj = button;
        }
        return (MediaComponent) obj;
    }

    private Operator<PageRequest, PageRequest> provideTransformer() {
        Object cropRequest;
        Object obj = this.transformerProvider;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                cropRequest = this.transformerProvider;
                if (cropRequest instanceof UninitializedSentinel) {
                    ConfigProvider4 params = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).configProvider(), "Cannot return null from a non-@Nullable component method");
                    Observable2<Boolean> attributionInfinitelyEnabled = this.attributionInfinitelyEnabled;
                    // Composes a mapper over the LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY
                    // feature flag stream with a CombineWithFlag over the constructor's
                    // attributionInfinitelyEnabled stream.
                    cropRequest = (Operator) Preconditions2.checkNotNull(
                            MultiComponentMarker2.compose(
                                    new ResultMapper19(LensUtils.getFeatureFlags(params).observeFlag(LensNvKey.LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY)),
                                    new CombineWithFlag(attributionInfinitelyEnabled)
                            ),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.transformerProvider = ScopedProvider.checkResult(this.transformerProvider, cropRequest);
                }
            }
            obj = cropRequest;
        }
        return (Operator<PageRequest, PageRequest>) obj;
    }

    private Observable2<EventSource2> provideScanSource() {
        Object nonCloseable;
        Object obj = this.sourceProvider;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                nonCloseable = this.sourceProvider;
                if (nonCloseable instanceof UninitializedSentinel) {
                    // Creates the scan source from the parent view, the cached button and the base
                    // component's infoCardSource field. The button provider called here takes its
                    // own sentinel's lock.
                    nonCloseable = (Observable2<EventSource2>) Preconditions2.checkNotNull(
                            CameraInfoCardFactory.createCameraInfoCard(
                                    this.parentView,
                                    provideInfoCardButton(),
                                    Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).infoCardSource, "Cannot return null from a non-@Nullable component method")
                            ),
                            "Cannot return null from a non-@Nullable @Provides method"
                    );
                    this.sourceProvider = ScopedProvider.checkResult(this.sourceProvider, nonCloseable);
                }
            }
            obj = nonCloseable;
        }
        return (Observable2) obj;
    }

    private PageLoader provideInfoCardPresenter() {
        Object loader;
        Object obj = this.presenterProvider;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                loader = this.presenterProvider;
                if (loader instanceof UninitializedSentinel) {
                    // Calls four other providers while holding this lock. Each of them locks only
                    // its own sentinel, and any object that is already built is reused instead of
                    // rebuilt.
                    loader = (PageLoader) Preconditions2.checkNotNull(
                            new PageLoader(
                                    provideTransformer(),
                                    provideScanSource(),
                                    provideScanner(),
                                    provideInfoCardButton(),
                                    Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).lensRepository(), "Cannot return null from a non-@Nullable component method")
                            ),
                            "Cannot return null from a non-@Nullable @Provides method"
                    );
                    this.presenterProvider = ScopedProvider.checkResult(this.presenterProvider, loader);
                }
            }
            obj = loader;
        }
        return (PageLoader) obj;
    }

    /**
     * Unlike the other providers this one is public. It wraps the base component's result provider
     * and the infoCardEnabled stream in a ReplayState.
     */
    public final DataTransformer provideScanner() {
        Object replayState2;
        Object obj = this.scannerProvider;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                replayState2 = this.scannerProvider;
                if (replayState2 instanceof UninitializedSentinel) {
                    ResultProvider2 resultProvider = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).resultProvider(), "Cannot return null from a non-@Nullable component method");
                    Observable2<Boolean> infoCardEnabled = this.infoCardEnabled;
                    replayState2 = (DataTransformer) Preconditions2.checkNotNull(new ReplayState(resultProvider, infoCardEnabled), "Cannot return null from a non-@Nullable @Provides method");
                    this.scannerProvider = ScopedProvider.checkResult(this.scannerProvider, replayState2);
                }
            }
            obj = replayState2;
        }
        return (DataTransformer) obj;
    }

    private CarouselPresenter<? extends Component> provideRenderer() {
        Object carouselRenderer;
        Object obj = this.rendererProvider;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                carouselRenderer = this.rendererProvider;
                if (carouselRenderer instanceof UninitializedSentinel) {
                    Observable2<ViewGroup> parentView = this.parentView;
                    Observable2<Boolean> attributionInfinitelyEnabled = this.attributionInfinitelyEnabled;
                    Observable2<Boolean> visibilityEnabled = this.visibilityEnabled;
                    CarouselPresenterModule module = CarouselPresenterModule.INSTANCE;
                    // The mapper is given this component itself, together with the attribution
                    // flag stream and the parent view stream.
                    LensCardTooltipMapper mapper = new LensCardTooltipMapper(this, attributionInfinitelyEnabled, parentView);
                    // Only visibilityEnabled and the mapper go to the presenter module's create
                    // call.
                    CarouselPresenter presenter = CarouselPresenterModule.create(visibilityEnabled, mapper);
                    carouselRenderer = (CarouselPresenter) Preconditions2.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
                    this.rendererProvider = ScopedProvider.checkResult(this.rendererProvider, carouselRenderer);
                }
            }
            obj = carouselRenderer;
        }
        return (CarouselPresenter) obj;
    }

    /**
     * Returns a new ViewBuilder2, typed as a BooleanConditionBuilder.
     */
    public static BooleanConditionBuilder builder() {
        return new ViewBuilder2();
    }
}
