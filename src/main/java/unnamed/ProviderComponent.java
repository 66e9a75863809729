/*
 * Scoped component that lazily builds the objects behind a lens-button tooltip stream. observe
 * builds a LensesSource from the data source and three other scoped objects. These are a
 * TooltipState, an event transformer composed from the parent's algo data and the camera-state
 * source, and a view model built from the parent's clock and button identity. All four getters
 * share one locking pattern.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Holds four scoped instances, each created lazily at most once using double-checked locking, with
 * UninitializedSentinel as the not-yet-built marker.
 */
public final class ProviderComponent
implements Component {

    public static final ProviderComponentFactory FACTORY = new ProviderComponentFactory();

    public final Observable2<ValueSource2> dataSource;
    public final ComponentLifecycle parent;
    public final Observable2<CameraState> settingsSource;
    /**
     * Each volatile field holds its UninitializedSentinel until built and the built instance
     * afterwards; volatile makes a built value visible to other threads without taking the lock.
     */
    public volatile Object tooltipStateInstance;
    public volatile Object transformerInstance;
    public volatile Object viewModelInstance;
    public volatile Object lensesSourceInstance;

	public ProviderComponent(ComponentLifecycle parent,
							 Observable2<ValueSource2> dataSource,
							 Observable2<CameraState> settingsSource) {
        // Each field gets its own UninitializedSentinel object, which also serves as the lock for building
        // that field.
        this.tooltipStateInstance = new UninitializedSentinel();
        this.transformerInstance = new UninitializedSentinel();
        this.viewModelInstance = new UninitializedSentinel();
        this.lensesSourceInstance = new UninitializedSentinel();
		this.dataSource = dataSource;
		this.parent = parent;
		this.settingsSource = settingsSource;
	}

    private LensesSource provideLensesSource() {
        Object object = this.lensesSourceInstance;
        // Once the field holds a built instance, it is returned without locking; otherwise the
        // sentinel is locked and the field re-read, since another thread may have built it in the
        // meantime.
        if (object instanceof UninitializedSentinel) {
            synchronized (object) {
                Object current = this.lensesSourceInstance;
                if (current instanceof UninitializedSentinel) {

					Observable2<ValueSource2> source = this.dataSource;

                    // The three dependencies are built while this field's lock is held. Each takes
                    // a different sentinel's lock, and none of them calls back into this method,
                    // so the nested locking cannot loop.
                    TooltipState instance = this.provideTooltipState();
                    ObservableTransformer<ButtonEvent, ButtonEvent> transformer = this.provideTransformer();
                    LensButtonViewModel viewModel = this.provideLensButtonViewModel();

                    current = Preconditions2.checkNotNull(
						new LensesSource(source, instance, transformer, viewModel),
						"Cannot return null from a non-@Nullable @Provides method");

                    this.lensesSourceInstance =
						ScopedProvider.checkResult(this.lensesSourceInstance, current);
                }
                // current holds either the value built here or the one another thread stored
                // first.
                object = current;
            }
        }
        return (LensesSource) object;
    }

    private ObservableTransformer<ButtonEvent, ButtonEvent> provideTransformer() {

        Object instance1 = this.transformerInstance;
        if (instance1 instanceof UninitializedSentinel) {
            synchronized (instance1) {
                Object current = this.transformerInstance;
                if (current instanceof UninitializedSentinel) {
                    Observable2 src =
						Preconditions2.checkNotNull(
							Preconditions2.checkNotNull(
								((AppComponentImpl) ((CarouselComponent) this.parent).component).provideAlgoData(),
								"Cannot return null from a non-@Nullable component method"),
							"Cannot return null from a non-@Nullable component method");

                    Observable2<CameraState> settings = this.settingsSource;

					// An AlgoDataEventSource over the algo-data stream is composed with a
					// LiftingOperator over the camera settings stream.
					current = Preconditions2.checkNotNull(
						TransformerUtils.composeTransformers(new AlgoDataEventSource(src), new LiftingOperator<>(settings)),
						"Cannot return null from a non-@Nullable @Provides method");
                    this.transformerInstance = 
						ScopedProvider.checkResult(this.transformerInstance, current);
                }
                instance1 = current;
            }
        }
        return (ObservableTransformer<ButtonEvent, ButtonEvent>) instance1;
    }

    private LensButtonViewModel provideLensButtonViewModel() {
        Object instance1 = this.viewModelInstance;

        if (instance1 instanceof UninitializedSentinel) {
            synchronized (instance1) {
                Object current = this.viewModelInstance;
                if (current instanceof UninitializedSentinel) {

					LensButtonIdentity src = Preconditions2.checkNotNull(
						Preconditions2.checkNotNull(
							((AppComponentImpl) ((CarouselComponent) this.parent).component).provideLensButtonIdentity(),
							"Cannot return null from a non-@Nullable component method"),
						"Cannot return null from a non-@Nullable component method");

                    Clock clock = Preconditions2.checkNotNull(
						Preconditions2.checkNotNull(
							((AppComponentImpl) ((CarouselComponent) this.parent).component).provideClock(),
							"Cannot return null from a non-@Nullable component method"),
						"Cannot return null from a non-@Nullable component method")
						.withTag("LensButtonTooltip");

					current = Preconditions2.checkNotNull(
						new LensButtonProvider(clock, src.identifier),
						"Cannot return null from a non-@Nullable @Provides method");

                    this.viewModelInstance = 
						ScopedProvider.checkResult(this.viewModelInstance, current);
                }
                instance1 = current;
            }
        }
        return (LensButtonViewModel) instance1;
    }

	public static LensButtonTooltipBuilder builder() {
		return new ProviderComponentBuilder();
	}

    @Override
    public final Observable2 observe() {
        // The first observe call builds the whole graph, and later calls reuse the same
        // LensesSource.
        LensesSource lensesSource = this.provideLensesSource();
        return lensesSource.observe();
    }

    @Override
    public final Disposable subscribe() {
        // No handlers are passed, so the stream runs only for its side effects and the caller owns
        // the returned Disposable.
        return observe().subscribe();
    }

    public final TooltipState provideTooltipState() {
        Object object = this.tooltipStateInstance;
        if (object instanceof UninitializedSentinel) {
            synchronized (object) {
                Object current = this.tooltipStateInstance;
                if (current instanceof UninitializedSentinel) {
                    // TooltipState has no dependencies, so it is constructed directly.
                    current = Preconditions2.checkNotNull(new TooltipState(),
						"Cannot return null from a non-@Nullable @Provides method");
                    this.tooltipStateInstance =
						ScopedProvider.checkResult(this.tooltipStateInstance, current);
                }
                object = current;
            }
        }
        return (TooltipState) object;
    }
}
