/*
 * Builds the carousel attachment component from optional carousel and snappable builders, using
 * defaults wherever a part is missing, and wires the reactive streams that link lens states,
 * carousel items, the session store, the config and the enabled and visible sinks. build gathers
 * the parts and hands them, with this builder, to CarouselAttachmentComponent. createPipeline
 * subscribes every stream and returns a single CompositeDisposable2 holding all of them, so
 * disposing it tears the wiring down. legacyMode swaps the fallback and attach streams for simpler
 * sources.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselPipelineBuilder implements Builder {

    public final AbstractCombinedSource appComponent;

    public final MediaComponent schedulers;

    public final Builder<Carousel> carouselBuilder;

    public final Builder<ViewComponent> snappablesBuilder;

    public final ValueConsumer2<Boolean> enabledStream;

    public final ValueConsumer2<Boolean> visibleStream;

    public final CarouselConfig config;

    public final LensNavigator navigator;

    public final Observable<CarouselEvent> eventStream;

    public final boolean legacyMode;

    public final boolean debugMode;

    public CarouselPipelineBuilder(AbstractCombinedSource appComponent, MediaComponent schedulers, Builder<Carousel> carouselBuilder, Builder<ViewComponent> snappablesBuilder, ValueConsumer2<Boolean> enabledStream, ValueConsumer2<Boolean> visibleStream, CarouselConfig config, LensNavigator navigator, Observable<CarouselEvent> eventStream, boolean legacyMode, boolean debugMode) {
        this.appComponent = appComponent;
        this.schedulers = schedulers;
        this.carouselBuilder = carouselBuilder;
        this.snappablesBuilder = snappablesBuilder;
        this.enabledStream = enabledStream;
        this.visibleStream = visibleStream;
        this.config = config;
        this.navigator = navigator;
        this.eventStream = eventStream;
        this.legacyMode = legacyMode;
        this.debugMode = debugMode;
    }

    /**
     * Each disposables.add call holds one independent subscription; whoever receives the returned
     * composite owns them all and stops them together by disposing it.
     */
    public static final Disposable createPipeline(CarouselPipelineBuilder builder, LensSource3 lensSource, ItemFetcher itemFetcher, Observable sessionSource, SessionStore sessionStore, Observable fallbackSource) {
        CompositeDisposable2 disposables = new CompositeDisposable2();
        // In legacyMode fallbackSource is subscribed as it is; otherwise lens states feed a
        // FallbackMapper that wraps fallbackSource.
        disposables.add((builder.legacyMode ? fallbackSource : lensSource.states()
                .a(SameKindBiPredicate.INSTANCE)
                .h(new FallbackMapper(fallbackSource))).n());

        Observable filtered = SessionFilters.filterLensEvents(itemFetcher.items(), lensSource);
        // When ItemComparison.sameItem is null, fn stays null and is passed on as the
        // PairPredicate; otherwise the BiResultFunction is wrapped in a BinaryPredicate to fit
        // that type.
        BiResultFunction biFunction = ItemComparison.sameItem;
        Object fn = biFunction;
        if (biFunction != null) {
            fn = new BinaryPredicate(biFunction);
        }

        // handled is the common base of the enabled, attach, selection and visibility streams
        // built below.
        Observable handled = filtered.a((PairPredicate) fn)
                .e(EventHandler.INSTANCE);
        Observable enabled = handled.a(BooleanUnboxPredicate.INSTANCE);

        StateSink configSink = builder.config;

        Observable attached;
        // In legacyMode attached is the empty observable, so no carousel events reach the attach
        // stream.
        if (builder.legacyMode) {
            attached = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        } else {
            attached = handled.e(CarouselAttachMapper2.INSTANCE);
            CacheLogEvent tag = CacheLogEvent.DALMENIX;
        }

        // Session store states and the attached stream both go into a CarouselAttachMapper3 that
        // is built for each lens state.
        Observable sessionStates = sessionStore.states().h(CarouselAttachMapper.INSTANCE);
        CacheLogEvent tag = CacheLogEvent.DALMENIX;
        Observable attachStream = lensSource.states()
                .a(SameKindPredicate3.INSTANCE)
                .h(new CarouselAttachMapper3(attached, sessionStates));
        CacheLogEvent tag1 = CacheLogEvent.DALMENIX;
        // Attach results reach the config's consumer on the schedulers' observe scheduler.
        disposables.add(attachStream.a(builder.schedulers.observeScheduler()).e(configSink.consumer()));

        Observable selection = handled.e(BooleanSelector2.INSTANCE);
        CacheLogEvent tag2 = CacheLogEvent.DALMENIX;
        // Selection values from handled are fed into the session store's input.
        disposables.add(selection.e(sessionStore.input()));

        Observable visibility = lensSource.states()
                .a(ActiveStatePredicate.INSTANCE)
                .h(new SessionCheckMapper(enabled, builder, sessionSource))
                .f()
                .b(new FlagSetterTask(builder));
        CacheLogEvent tag3 = CacheLogEvent.DALMENIX;

        // handled values matched by IsFalsePredicate and the enabled stream, both through
        // ConstantSupplier2 and directly, join this chain before it ends in builder.visibleStream.
        disposables.add(visibility
                .j(handled
                        .a(IsFalsePredicate.INSTANCE))
                .g(new ConstantSupplier2(enabled))
                .e(enabled)
                .e(builder.visibleStream));
        // This chain loops back: lens states, session lookups and ScreenDataHolder events from the
        // event stream end in lensSource.input(), the same lens source whose states start the
        // chain.
        disposables.add(lensSource.states()
                .a(StateComparator.INSTANCE)
                .h(new SessionLookupMapper(sessionStore))
                .j(builder.eventStream.b(ScreenDataHolder.class))
                .g(new CarouselSelectionMapper(builder))
                .e(CarouselModelMapper.INSTANCE)
                .e(lensSource.input()));
        Observable loading = lensSource.states()
                .a(StateEqualityPredicate2.INSTANCE)
                .h(new ConditionalLoadMapper(sessionStore));
        CacheLogEvent tag4 = CacheLogEvent.DALMENIX;
        disposables.add(loading.e(builder.enabledStream));
        return disposables;
    }

    @Override
    public final Object build() {
        TextUtils2.newBuilderConcat("build ", "[carouselBuilder != null] = ").append(this.carouselBuilder != null).append(", [snappablesBuilder != null] = ").append(this.snappablesBuilder != null);
        // Every build call creates a fresh lens source.
        LensSource3 lensSource = appComponent.createConfig();
        Builder<Carousel> carouselBuilder = this.carouselBuilder;
        Carousel carousel = carouselBuilder != null ? carouselBuilder.build() : null;

        ItemFetcher itemFetcher;
        if (carousel == null || (itemFetcher = carousel.itemFetcher()) == null) {
            itemFetcher = EmptyItemFetcher.INSTANCE;
        }

        Observable carouselState;
        // A non-null carousel must be a CameraCarouselComponent or this cast throws
        // ClassCastException; with no carousel or a null stateProvider, the state stream starts
        // from CarouselStates.DEFAULT.
        if (carousel == null || (carouselState = ((CameraCarouselComponent) carousel).stateProvider) == null) {
            carouselState = Observable.c((Object) CarouselStates.DEFAULT);
        }

        Observable<Object> events;
        Observable carouselEvents;
        // A missing carousel, null events or a null result of events.l() each fall back to the
        // empty observable, so the component never receives a null stream.
        if (carousel == null || (events = carousel.events()) == null || (carouselEvents = events.l()) == null) {
            carouselEvents = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        }

        Builder<ViewComponent> snappablesBuilder = this.snappablesBuilder;
        ViewComponent snappables = snappablesBuilder != null ? snappablesBuilder.build() : null;

        SessionStore sessionStore;
        // Without snappables or their store, DefaultModuleProvider.INSTANCE serves as the session
        // store.
        if (snappables == null || (sessionStore = snappables.sessionStore()) == null) {
            sessionStore = DefaultModuleProvider.INSTANCE;
        }

        Observable snappableEventSource;
        Observable snappableEvents;
        if (snappables == null || (snappableEventSource = snappables.events()) == null || (snappableEvents = snappableEventSource.l()) == null) {
            snappableEvents = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        }

        // carousel and snappables may still be null here; only the derived streams and the store
        // have defaults.
        return new CarouselAttachmentComponent(
                carousel,
                snappables,
                lensSource,
                itemFetcher,
                carouselEvents,
                carouselState,
                sessionStore,
                snappableEvents,
                this);
    }

    /**
     * Static accessor for the event stream, used by PipelineSubscribeFunction.
     */
    public static final Observable getEventStream(CarouselPipelineBuilder builder) {
        return builder.eventStream;
    }
}
