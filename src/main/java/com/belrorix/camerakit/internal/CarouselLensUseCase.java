/*
 * Assembles the carousel-lens component and wires reactive streams that keep the carousel, the
 * camera lens state and snappable-lens state in step. build() resolves an optional carousel
 * component and an optional lens-source component from their builders, and puts no-op or empty
 * defaults in place of any that are absent. createCarouselBindings, bindSignals and
 * bindLensStateFlows each collect their subscriptions in a CompositeDisposable, so disposing it
 * stops them. The static helpers are the lambda bodies of those chains. They translate camera
 * states into carousel commands and carousel results into lens or capture actions. The
 * constructor's consumers and flags are read by all the chains.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;
import unnamed.*;

public final class CarouselLensUseCase implements Builder3 {
    /**
     * Holds the module passed in as cameraComponentModule2; build() reads the camera use case from
     * it.
     */
    public final LensRepository lensRepository;

    public final QualifiedSchedulers schedulers;

    /**
     * May be null; build() then uses the no-op carousel use case, the default UI state and an
     * empty lifecycle.
     */
    public final Builder3 lensSource;

    /**
     * May be null; build() then uses the no-op view-state flow and an empty snappable lifecycle.
     */
    public final Builder3 lensSourceBuilder;

    /**
     * Receives the output of the carousel-hide chain in bindLensStateFlows.
     */
    public final ValueConsumer3 carouselHideConsumer;

    /**
     * Receives values from the start-button chain in bindLensStateFlows, plus TRUE from
     * hideStartButton each time that chain terminates.
     */
    public final ValueConsumer3 startButtonHideConsumer;

    /**
     * Receives the de-duplicated OR of the two stop-scroll signals combined in
     * createCarouselBindings.
     */
    public final ValueConsumer3 carouselStopScrollConsumer;

    public final ProcessorFactory2 captureUseCase;

    public final CustomActionSource customActionUseCase;

    public final Observable2 cameraLifecycle;

    public final ContentSource lensSourceUseCase;

    public final LensCollectionsUseCase lensCollectionsUseCase;

    /**
     * When true, bindLensStateFlows subscribes lensCollectionsAction unconditionally, and
     * bindCaptureFlow drops the snappable-driven capture actions.
     */
    public final boolean isCarouselEnabled;

    /**
     * When true, lensStateToCommand deactivates the carousel on a non-carousel NoLensState even
     * when the lifecycle event is not a resume.
     */
    public final boolean isCarouselVisible;

    /**
     * Drives two behaviours. While true, carousel UI events become deactivate events. Its inverse
     * is the gate signal for the result and state chains.
     */
    public final Signal alwaysOnCarousel;

    public CarouselLensUseCase(
            CameraComponentModule2 cameraComponentModule2,
            QualifiedSchedulers qualifiedSchedulers,
            LensesCarouselBuilder lensesCarouselBuilder,
            SnappablesCompositeBinder lensSourceBuilder,
            ValueConsumer3 carouselHideConsumer,
            ValueConsumer3 startButtonHideConsumer,
            ValueConsumer3 carouselStopScrollConsumer,
            ProcessorFactory2 processorFactory2,
            CustomActionSource customActionUseCase,
            Observable2 cameraLifecycle,
            ContentSource lensSourceUseCase,
            LensCollectionsUseCase lensCollectionsUseCase,
            boolean isCarouselEnabled,
            boolean isCarouselVisible,
            Signal alwaysOnCarousel
    ) {
        // The two builders are not checked because build() treats null as "component absent". The
        // other reference parameters must be non-null.
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(carouselHideConsumer, "carouselHideSignalConsumer");
        Intrinsics2.checkNotNullParameter(startButtonHideConsumer, "startButtonHideSignalConsumer");
        Intrinsics2.checkNotNullParameter(carouselStopScrollConsumer, "carouselStopScrollSignalConsumer");
        Intrinsics2.checkNotNullParameter(processorFactory2, "captureUseCase");
        Intrinsics2.checkNotNullParameter(customActionUseCase, "cameraCustomActionUseCase");
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkNotNullParameter(lensSourceUseCase, "cameraLensSourceUseCase");
        Intrinsics2.checkNotNullParameter(lensCollectionsUseCase, "cameraLensCollectionsUseCase");
        Intrinsics2.checkNotNullParameter(alwaysOnCarousel, "alwaysOnCarousel");
        this.lensRepository = cameraComponentModule2;
        this.schedulers = qualifiedSchedulers;
        this.lensSource = lensesCarouselBuilder;
        this.lensSourceBuilder = lensSourceBuilder;
        this.carouselHideConsumer = carouselHideConsumer;
        this.startButtonHideConsumer = startButtonHideConsumer;
        this.carouselStopScrollConsumer = carouselStopScrollConsumer;
        this.captureUseCase = processorFactory2;
        this.customActionUseCase = customActionUseCase;
        this.cameraLifecycle = cameraLifecycle;
        this.lensSourceUseCase = lensSourceUseCase;
        this.lensCollectionsUseCase = lensCollectionsUseCase;
        this.isCarouselEnabled = isCarouselEnabled;
        this.isCarouselVisible = isCarouselVisible;
        this.alwaysOnCarousel = alwaysOnCarousel;
    }

    /**
     * Maps the always-on flag to a command: true gives an external deactivate event, false a tag
     * state carrying the "Carousel" source. Both are wrapped as present, so the hasCommand filter
     * downstream passes them.
     */
    public static final Optional buildCarouselStatus(Boolean bool) {
        Intrinsics2.checkNotNullExpressionValue(bool, "enabled");
        if (bool) {
            SourceDeactivateEvent start = new SourceDeactivateEvent(SourceType.EXTERNAL);
            return new PresentOptional(start);
        }
        LensTagState end = new LensTagState("Carousel");
        return new PresentOptional(end);
    }

    @Override
    public final Object build() {
        // The whole build runs inside one trace section; the finally block closes it even when a
        // builder or provider throws.
        String tag = Intrinsics2.stringPlus("", "LOOK:");
        TraceLogger.logger.beginSection(tag);
        try {
            CameraUseCase cameraUseCase = this.lensRepository.getCameraUseCase();
            Builder3 builder3 = this.lensSource;
            // Each missing piece is replaced in turn. No carousel builder or component gives
            // NoOpCarouselUseCase, a just(DEFAULT) UI stream and an empty lifecycle stream.
            CameraKitComponentImpl unwrap = builder3 != null ? (CameraKitComponentImpl) builder3.build() : null;
            CameraCarouselUseCase carouselUseCase = unwrap != null ? (CameraCarouselUseCase) ((CarouselComponentImpl) unwrap).carouselUseCaseProvider.get() : null;
            CameraCarouselUseCase carouselUseCase2;
            if (carouselUseCase == null) {
                carouselUseCase2 = NoOpCarouselUseCase.INSTANCE;
            } else {
                carouselUseCase2 = carouselUseCase;
            }
            Observable2 observable;
            if (unwrap != null) {
                observable = ((CarouselComponentImpl) unwrap).carouselUi;
            } else {
                observable = null;
            }
            Observable2 observable1;
            if (observable == null) {
                observable1 = Observable2.just((Object) CarouselUiState.DEFAULT);
            } else {
                observable1 = observable;
            }
            Observable2 observable2;
            if (unwrap == null) {
                observable2 = null;
            } else {
                observable2 = unwrap.getLifecycle().observe();
            }
            Observable2 defaultLifecycle;
            if (observable2 == null) {
                defaultLifecycle = EmptyStream.INSTANCE;
            } else {
                defaultLifecycle = observable2;
            }
            // The lens-source side follows the same pattern. A null builder or build result gives
            // NoOpViewStateFlow and an empty snappable lifecycle.
            Builder3 builder32 = this.lensSourceBuilder;
            Processor2 processor2 = null;
            if (builder32 != null) {
                processor2 = (Processor2) builder32.build();
            }
            ViewStateFlow defaultLensSource;
            if (processor2 == null) {
                defaultLensSource = null;
            } else {
                defaultLensSource = (ViewStateFlow) ((LensSourceComponent) processor2).snappablesUseCaseProvider.get();
            }
            ViewStateFlow defaults;
            if (defaultLensSource == null) {
                defaults = NoOpViewStateFlow.INSTANCE;
            } else {
                defaults = defaultLensSource;
            }
            LifecycleObservable lifecycle;
            if (processor2 == null) {
                lifecycle = null;
            } else {
                lifecycle = processor2.getLifecycle().observe();
            }
            Observable2 defaultSnappableLifecycle;
            if (lifecycle == null) {
                defaultSnappableLifecycle = EmptyStream.INSTANCE;
            } else {
                defaultSnappableLifecycle = lifecycle;
            }
            // The raw components (unwrap, processor2) are passed as-is and may be null, alongside
            // their resolved non-null defaults.
            return new CarouselLensComponent(unwrap, processor2, this, cameraUseCase, carouselUseCase2, defaultLifecycle, observable1, defaults, defaultSnappableLifecycle);
        } catch (Throwable e) {
            throw e;
        } finally {
            TraceLogger.logger.endSection();
        }
    }

    /**
     * Wires five binding groups into one composite. One of them, the lensState chain, gates
     * carousel visibility, runs findOf per item, drops repeats and absent commands, and sends what
     * remains to the carousel command consumer.
     */
    public final CompositeDisposable createCarouselBindings(
            CameraUseCase cameraUseCase,
            CameraCarouselUseCase carouselUseCase,
            Observable2 carouselVisibility,
            Observable2 snappableAttachAction
    ) {
        CompositeDisposable bindings = new CompositeDisposable();
        // Inverted always-on flag, passed as the gate signal to both CombinerFlow.gate calls
        // below.
        MappedSignal lensFlow = alwaysOnCarousel.map(value -> invert((Boolean) value));
        // switchMap cancels the previous inner stream on every flag change. While the flag is
        // true, each visibility emission becomes a deactivate command. While it is false, nothing
        // is emitted.
        bindings.add(alwaysOnCarousel.switchMapObservable(value -> carouselUiWhen(carouselVisibility, (Boolean) value)).subscribe(carouselUseCase.getCommandConsumer()));

        Observable2 results = carouselUseCase.observeResults();
        BinaryFunction comparator = CarouselResultComparator.INSTANCE;
        // Consecutive results the comparator reports as equal are dropped. concatMap keeps lens
        // actions in result order, because a DeactivatedResult maps to a stream rather than a
        // single value.
        bindings.add(ObservableUtils.withTag(CombinerFlow.gate(results.distinctWith(
                                (PairPredicate) (current, previous) -> compareDistinct(comparator, (CarouselResult) current, (CarouselResult) previous)),
                        cameraUseCase, lensFlow)
                .concatMap(value -> toLensAction(this, (CarouselResult) value)),
                Intrinsics2.stringPlus("", "LOOK:")).subscribe(cameraUseCase.getEventConsumer()));

        // lensState bindings
        bindings.add(ObservableUtils.withTag(
                CombinerFlow.gate(carouselVisibility, cameraUseCase, lensFlow)
                        .flatMap((FlatMapper) value -> findOf(cameraUseCase, this, (Object) value))
                        .distinctUntilChanged()
                        .filter((ItemPredicate) value -> hasCommand((Optional) value))
                        .map(value -> commandOf((Optional) value)), Intrinsics2.stringPlus("", "LOOK:")
        ).subscribe(carouselUseCase.getCommandConsumer()));

        // custom Actions
        bindings.add(bindCustomActions(cameraUseCase, carouselUseCase, customActionUseCase));

        // Starts at FALSE, so combineLatest below has a value on this side from the start.
        // bindSignals pushes its stop-scroll values into this subject through the lambda.
        StateSubject stopScrollSubject = StateSubject.createDefault(Boolean.FALSE);
        bindings.add(bindSignals(cameraUseCase, snappableAttachAction, value -> stopScrollSubject.onNext((Object) value)));

        // getClass() throws NullPointerException if the use case is null, before the binding below
        // is built.
        lensSourceUseCase.getClass();
        // combineLatest emits only once both sides have emitted. combineScrollStop ORs the two
        // flags, and distinctUntilChanged forwards only changes to the consumer.
        bindings.add(Observable2.combineLatest(
                (StreamSource) EmptyStream.INSTANCE.distinctUntilChanged().flatMap(
                        (FlatMapper) value -> scrollSignalPulse((SourceEvent) value)
                ),
                (StreamSource) stopScrollSubject,
                (first, second) -> combineScrollStop((Boolean) first, (Boolean) second)
        ).distinctUntilChanged().subscribe(carouselStopScrollConsumer));

        return bindings;
    }

    /**
     * The third parameter shadows the field of the same name. From createCarouselBindings it is
     * the lambda feeding stopScrollSubject.
     */
    public final CompositeDisposable bindSignals(
            CameraUseCase cameraUseCase,
            Observable2 carouselView,
            ValueConsumer3 carouselStopScrollConsumer) {
        CompositeDisposable bindings = new CompositeDisposable();

        lensCollectionsUseCase.getClass();
        // All three chains below start from this single source.
        Observable2 events = EmptyStream.INSTANCE;

        // Any lens events from lensSelectionFlow go to the camera event consumer; switchMap drops
        // the previous inner flow on each new event.
        bindings.add(events.switchMap(
                        value -> lensSelectionFlow(cameraUseCase, this, (LensCollectionEvent) value))
                        .subscribe(cameraUseCase.getEventConsumer()));

        // Neither subject has an initial value. lensFlagSubject is fed by the last chain, and both
        // subjects are handed to carouselViewAction.
        StateSubject lensFlagSubject = StateSubject.create();
        StateSubject isCarouselScrollingSubj = StateSubject.create();

        this.lensCollectionsUseCase.getClass();

        // carouselViewAction emits FALSE for each event. doFinally sends FALSE again on
        // completion, error or dispose, so the stop-scroll signal ends released. Errors go to the
        // shared ON_ERROR handler.
        bindings.add(events.filter(LensCollectionsFilter.INSTANCE)
                                .switchMap(value -> carouselViewAction(
                                        isCarouselScrollingSubj, lensFlagSubject, this, cameraUseCase, carouselView, (LensCollectionEvent) value))
                                .doFinally(() -> stopCarouselScroll(carouselStopScrollConsumer))
                                .subscribe(carouselStopScrollConsumer, StreamFunctions.ON_ERROR, StreamFunctions.EMPTY_ACTION)
        );

        lensSourceUseCase.getClass();

        // Each distinct source event switches to the camera's de-duplicated lens state, paired
        // with that event. Each pair is pushed into lensFlagSubject.
        bindings.add(events.distinctUntilChanged().switchMap(
                value -> pairedResultFlow(cameraUseCase, (SourceEvent) value)).subscribe(
                (ValueConsumer3) value -> {
                    lensFlagSubject.onNext((Object) value);
                }
        ));

        return bindings;
    }

    /**
     * Besides the commented start-button chain, that chain subscribes only after carouselSource
     * first emits. It pushes TRUE to the start-button consumer on every termination via doFinally,
     * and resubscribes whenever snappableSource emits.
     */
    public final CompositeDisposable bindLensStateFlows(
            CameraUseCase cameraUseCase,
            CameraCarouselUseCase carouselUseCase,
            Observable2 carouselCaptureAction,
            ViewStateFlow viewStateFlow,
            Observable2 lensCollectionsAction) {

        CompositeDisposable bindings = new CompositeDisposable();
        // With the carousel enabled, lensCollectionsAction is subscribed unconditionally.
        // Otherwise it runs only inside SnappableAttachSwitch for states passing
        // SnappableAttachFilter. No consumer is given, so emitted values are discarded.
        bindings.add((this.isCarouselEnabled ? lensCollectionsAction :
                cameraUseCase.observeState().filter(SnappableAttachFilter.INSTANCE)
                        .switchMap(new SnappableAttachSwitch(lensCollectionsAction))).subscribe());

        // Camera-gated results become (result, snappable) pairs. scan folds them through
        // mergeLensResult from an absent seed. Absent states are skipped, and pairs equal under
        // sameLensResult are dropped. What remains emits only the snappable flag.
        MappedObservable observerWrapper = CombinerFlow.gateByCamera(
                cameraUseCase,
                carouselUseCase.observeResults())
                .map(value -> withSnappableFlag((CarouselResult) value))
                .scan(AbsentOptional.INSTANCE, (previous, next) -> mergeLensResult((Optional) previous, (FloatPair) next))
                .filter((ItemPredicate) value -> hasResult((Optional) value))
                .map(value -> resultOf((Optional) value))
                .distinctWith((PairPredicate) (first, second) -> sameLensResult((FloatPair) first, (FloatPair) second))
                .map(value -> snappableOf((FloatPair) value));

        // Keeps only true flags. snappableSource is the same stream typed for use as the repeat
        // trigger.
        FilteredObservable carouselSource = observerWrapper.filter((ItemPredicate) value -> isSnappable((Boolean) value));
        Observable2 snappableSource = carouselSource;

        // Shares observerWrapper with the chains below, so capture actions follow the same
        // snappable flag.
        bindings.add(bindCaptureFlow(cameraUseCase, this.captureUseCase, viewStateFlow, observerWrapper));

        // Each flag becomes snappables mode on or off, sent to the view-state flow.
        bindings.add(observerWrapper.map(value -> toSnappablesMode((Boolean) value)).subscribe(viewStateFlow.getEventConsumer()));

        // Repeats while snappable, stops when the lens is no longer snappable.
        bindings.add(ObservableUtils.withTag(cameraUseCase
                .observeState()
                .filter(CaptureLensFilter.INSTANCE)
                .switchMap(new CaptureLensSwitch(carouselCaptureAction, this, carouselSource))
                .distinctUntilChanged()
                .doFinally(() -> hideStartButton(this))
                .takeUntil(observerWrapper.filter((ItemPredicate) value -> isNotSnappable((Boolean) value)))
                .repeatWhen(value -> repeatTrigger(snappableSource, (Observable2) value))
                .delaySubscription(carouselSource),
                Intrinsics2.stringPlus("", "LOOK:")).subscribe(startButtonHideConsumer));

        // takeUntil ends the chain at a LifecyclePaused event, and repeatWhen resubscribes on each
        // LifecycleResumed. Each snappable lens is re-placed with the carousel source.
        bindings.add(cameraUseCase.observeState().filter(SnappablesLensFilter.INSTANCE)
                .switchMap(new SnappablesLensSwitch(viewStateFlow))
                .takeUntil(cameraLifecycle.ofType(LifecyclePaused.class))
                .repeatWhen(value -> resumedLifecycle(this, (Observable2) value))
                .map(value -> toCarouselLens((SnappableLens) value))
                .subscribe(cameraUseCase.getEventConsumer()));

        // States passing CarouselHideFilter switch to CarouselHideSwitch over the view-state flow;
        // its output goes to the carousel-hide consumer.
        bindings.add(cameraUseCase.observeState().filter(CarouselHideFilter.INSTANCE)
                .switchMap(new CarouselHideSwitch(viewStateFlow))
                .subscribe(carouselHideConsumer));

        return bindings;
    }

    /**
     * scan accumulator. The previous pair is kept when the comparator calls the results equal and
     * either the flags match or the previous pair was snappable. For example, last (R, true) then
     * an equal (R', false) keeps (R, true), while last (R, false) then an equal (R', true) is
     * replaced.
     */
    public static final Optional mergeLensResult(
            Optional previous,
            FloatPair next) {
        FloatPair last = (FloatPair) previous.orNull();
        boolean mergeResult;
        if (last != null) {
            CarouselResult lastResult = (CarouselResult) last.first;
            boolean lastSnappable = (Boolean) last.second;
            CarouselResult nextResult = (CarouselResult) next.first;
            boolean nextSnappable = (Boolean) next.second;
            BinaryFunction comparator = CarouselResultComparator.INSTANCE;
            Intrinsics2.checkNotNullExpressionValue(nextResult, "newResult");
            mergeResult = (Boolean) comparator.invoke(lastResult, nextResult)
                    && (lastSnappable == nextSnappable || lastSnappable);
        } else {
            // With no previous pair (the absent seed), the first item always becomes present.
            mergeResult = false;
        }
        // requireNonNull throws NullPointerException for a null next instead of wrapping it.
        return mergeResult ? previous : new PresentOptional(
                Objects.requireNonNull(next)
        );
    }

    /**
     * Returns a bare Disposable; bindLensStateFlows adds it to its composite.
     */
    public final Disposable bindCaptureFlow(
            CameraUseCase cameraUseCase,
            ProcessorFactory2 captureProcessor,
            ViewStateFlow viewStateFlow,
            MappedObservable lensAction
    ) {
        // With the carousel enabled, no flag-driven capture actions are produced; otherwise true
        // maps to CaptureEnabled and false to CaptureDisabled.
        Observable2 snappablesAttach = isCarouselEnabled ? EmptyStream.INSTANCE : lensAction.map(value -> toCaptureAction((Boolean) value));
        Observable2 flowMapping = viewStateFlow.observeState().switchMap(value -> captureActionsForSnappables((SnappablesState) value));

        // States passing CarouselAttachFilter switch to the capture actions for that state.
        // observeOn moves delivery to the default scheduler before the processor receives the
        // actions.
        Observable2 resultFlow = ObservableUtils.withTag(cameraUseCase
                .observeState()
                .filter(CarouselAttachFilter.INSTANCE)
                .switchMap(value -> captureActionsFor(snappablesAttach, flowMapping, (CameraState) value))
                .observeOn(schedulers.defaultScheduler()), Intrinsics2.stringPlus("", "LOOK:"));

        CaptureProcessor processor = (CaptureProcessor) captureProcessor;
        processor.getClass();
        return (Disposable) resultFlow.subscribe(CallbackAdapter.of(processor));
    }

    public static final boolean sameLensResult(FloatPair first, FloatPair second) {
        CarouselResult firstResult = (CarouselResult) first.first;
        boolean firstSnappable = (Boolean) first.second;
        CarouselResult secondResult = (CarouselResult) second.first;
        boolean secondSnappable = (Boolean) second.second;
        // Unlike mergeLensResult, any change of flag counts as distinct, so a true-to-false change
        // passes the distinctWith filter.
        return (Boolean) CarouselResultComparator.INSTANCE.invoke(firstResult, secondResult) && firstSnappable == secondSnappable;
    }

    public static final LensPlacement toCarouselLens(SnappableLens snappableLens) {
        LensId lensId = snappableLens.lensId;
        return new LensPlacement(lensId, true, "Carousel", 12);
    }

    /**
     * Every result is paired with FALSE whatever its type. For an ActivatedResult, the loop walks
     * the lenses until the first id matching the selected id, or to the end.
     */
    public static final FloatPair withSnappableFlag(CarouselResult result) {
        if (result instanceof ActivatedResult) {
            ActivatedResult activated = (ActivatedResult) result;
            Iterator iterator = activated.getLenses().iterator();
            // Looks up the selected lens; the match is not used further.
            while (true) {
                Object item;
                if (iterator.hasNext()) {
                    item = iterator.next();
                    if (!Intrinsics2.areEqual(((InternalLens) item).id, activated.getSelectedLensId())) {
                        continue;
                    }
                } else {
                    item = null;
                }
                InternalLens selectedLens = (InternalLens) item;
                break;
            }
        }
        Boolean snappable = Boolean.FALSE;
        return new FloatPair(result, snappable);
    }

    /**
     * Turns one (camera state, lifecycle event) pair into zero or one optional commands. States
     * whose source is "Carousel" yield no command: applied and applying such states fall to the
     * absent branch.
     */
    public static final StreamSource lensStateToCommand(CarouselLensUseCase owner, FloatPair pair) {
        Intrinsics2.checkNotNullParameter(owner, "");
        CameraState state = (CameraState) pair.first;
        LifecycleEvent event = (LifecycleEvent) pair.second;
        Observable2 result;
        // A detached camera follows the always-on flag, emitting one command per flag value for as
        // long as findOf's switchMap keeps this inner stream.
        if (state instanceof CameraDetached) {
            result = owner.alwaysOnCarousel.map(value -> {
                return buildCarouselStatus((Boolean) value);
            }).toObservable();
        } else {
            PresentOptional command;
            // For example, NoLensState from another source with isCarouselVisible false and a
            // LifecyclePaused event deactivates nothing. It falls through to the final absent
            // result.
            if (state instanceof NoLensState && (owner.isCarouselVisible || event instanceof LifecycleResumed)
                    && !Intrinsics2.areEqual((Object) ((NoLensState) state).source, (Object) "Carousel")) {
                SourceDeactivateEvent deactivate = new SourceDeactivateEvent(SourceType.EXTERNAL);
                command = new PresentOptional(deactivate);
            } else {
                LensAppliedState applied;
                if (state instanceof LensAppliedState
                        && !Intrinsics2.areEqual((Object) (applied = (LensAppliedState) state).source, (Object) "Carousel")) {
                    SourceSelectEvent select = new SourceSelectEvent(applied.lensId, SourceType.EXTERNAL);
                    command = new PresentOptional(select);
                } else if (!(state instanceof LensClearedState)) {
                    LensApplyingState applying;
                    if (!(state instanceof LensApplyingState)
                            || Intrinsics2.areEqual((Object) (applying = (LensApplyingState) state).source, (Object) "Carousel")) {
                        return Observable2.just(AbsentOptional.INSTANCE);
                    }
                    SourceSelectEvent select = new SourceSelectEvent(applying.lensId, SourceType.EXTERNAL);
                    command = new PresentOptional(select);
                } else {
                    SourceResetEvent reset = new SourceResetEvent(SourceType.EXTERNAL);
                    command = new PresentOptional(reset);
                }
            }
            result = Observable2.just(command);
        }
        return result;
    }

    public static final SourceDeactivateEvent toDeactivateEvent(Object value) {
        return new SourceDeactivateEvent(SourceType.EXTERNAL);
    }

    /**
     * Maps one carousel result to lens actions: a selected-lens placement, a single clear for
     * deactivate or custom items, a reset for items not named "Camera", and nothing for "Camera".
     * Any other result type throws NoBranchMatchedException.
     */
    public static final StreamSource toLensAction(CarouselLensUseCase owner, CarouselResult result) {
        Intrinsics2.checkNotNullParameter(owner, "");
        LensAction action;
        if (result instanceof ActivatedResult) {
            action = new LensPlacement(((ActivatedResult) result).getSelectedLensId(), false, "Carousel", 14);
        } else {
            if (result instanceof DeactivatedResult) {
                owner.lensSourceUseCase.getClass();
                // startWith on the empty stream then take(1) yields exactly one SourceStart.
                // acceptAny passes it, so one ClearLensAction is emitted.
                return EmptyStream.INSTANCE.startWith(SourceStart.INSTANCE).take(1L).filter((ItemPredicate) value -> {
                    return acceptAny((SourceEvent) value);
                }).map(value -> toClearLensAction((SourceEvent) value));
            }
            if (!(result instanceof CustomItemResult)) {
                if (!(result instanceof ItemResult)) {
                    throw new NoBranchMatchedException();
                }
                return !Intrinsics2.areEqual((Object) ((ItemResult) result).name, (Object) "Camera")
                        ? Observable2.just(ResetLensAction.INSTANCE) : EmptyStream.INSTANCE;
            }
            action = new ClearLensAction(0, 0, "Carousel", 3);
        }
        return Observable2.just(action);
    }

    public static CompositeDisposable bindCustomActions(CameraUseCase cameraUseCase, CameraCarouselUseCase carouselUseCase, CustomActionSource customActionUseCase) {
        CompositeDisposable bindings = new CompositeDisposable();
        // Attached states emit de-duplicated custom actions; detached states emit NoCustomAction;
        // any other state type makes customActionsFor throw.
        Observable2 customActions = cameraUseCase.observeState().filter(CustomActionFilter.INSTANCE)
                .switchMap(value -> customActionsFor(carouselUseCase, (CameraState) value));
        CustomActionProcessor processor = (CustomActionProcessor) customActionUseCase;
        // getClass() rejects a null processor before the subscription is made.
        processor.getClass();
        bindings.add(customActions.subscribe(CallbackAdapter.of(processor)));
        bindings.add(EmptyStream.INSTANCE.switchMap(value -> ignoreCustomActionResult((CustomActionResult) value))
                .subscribe(carouselUseCase.getCommandConsumer()));
        return bindings;
    }

    public static final CustomAction toCustomAction(CarouselResult result) {
        // Only custom-item results carry an action; every other result maps to the shared
        // NoCustomAction.
        return result instanceof CustomItemResult ? new CustomItemAction(((CustomItemResult) result).item, 1) : NoCustomAction.INSTANCE;
    }

    public static final Boolean snappableOf(FloatPair pair) {
        return ((Boolean) pair.second).booleanValue();
    }

    public static final SourceLensPair pairSourceWithLens(SourceEvent source, CameraLensState lensState) {
        Intrinsics2.checkNotNullExpressionValue(source, "source");
        Intrinsics2.checkNotNullExpressionValue(lensState, "");
        return new SourceLensPair(source, lensState);
    }

    public static final StreamSource scrollSignalPulse(SourceEvent event) {
        // Every event yields TRUE followed by FALSE, a short stop pulse that is then released.
        return Observable2.of(Boolean.TRUE, Boolean.FALSE);
    }

    public static final StreamSource customActionsFor(CameraCarouselUseCase carouselUseCase, CameraState state) {
        Intrinsics2.checkNotNullParameter(carouselUseCase, "$carouselUseCase");
        Observable2 result;
        if (state instanceof CameraAttached) {
            Observable2 results = carouselUseCase.observeResults();
            BinaryFunction comparator = CarouselResultComparator.INSTANCE;
            result = results.distinctWith((PairPredicate) (first, second) -> compareDistinctResults(comparator, (CarouselResult) first, (CarouselResult) second))
                    .map(value -> toCustomAction((CarouselResult) value));
        } else {
            if (!(state instanceof CameraDetached)) {
                throw new NoBranchMatchedException();
            }
            result = Observable2.just(NoCustomAction.INSTANCE);
        }
        return result;
    }

    public static final StreamSource repeatTrigger(Observable2 trigger, Observable2 completions) {
        // The completion stream is ignored; the chain resubscribes each time the trigger emits.
        return trigger;
    }

    public static final StreamSource captureActionsFor(Observable2 carouselActions, Observable2 snappableActivationCaptureAction, CameraState state) {
        Intrinsics2.checkNotNullParameter(snappableActivationCaptureAction, "$snappableActivationCaptureAction");
        // Attached merges the flag-driven and snappable-state actions; any other state yields one
        // CaptureDisabled.
        return state instanceof CameraAttached ? Observable2.merge(carouselActions, snappableActivationCaptureAction)
                : Observable2.just(new CaptureDisabled("AttachCarouselAndSnappablesToCamera"));
    }

    public static final StreamSource carouselUiWhen(Observable2 carouselUi, Boolean enabled) {
        Intrinsics2.checkNotNullParameter(carouselUi, "$carouselUi");
        Intrinsics2.checkNotNullExpressionValue(enabled, "");
        // On false the inner stream is empty, so no deactivate commands flow while always-on is
        // off.
        return enabled.booleanValue() ? carouselUi.map(CarouselLensUseCase::toDeactivateEvent) : EmptyStream.INSTANCE;
    }

    public static final StreamSource carouselViewAction(StateSubject isCarouselScrollingSubj, StateSubject lensFlagSubject, CarouselLensUseCase owner,
            CameraUseCase cameraUseCase, Observable2 carouselView, LensCollectionEvent event) {
        Intrinsics2.checkNotNullParameter(owner, "");
        Intrinsics2.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
        Intrinsics2.checkNotNullParameter(carouselView, "$carouselView");
        Observable2.just(Boolean.TRUE);
        // The stream handed back is a single FALSE.
        return Observable2.just(Boolean.FALSE);
    }

    public static final StreamSource captureActionsForSnappables(SnappablesState state) {
        // NoSnappables disables capture, and a SnappableLens enables it and then resets it. Other
        // states emit nothing.
        return Intrinsics2.areEqual(state, NoSnappables.INSTANCE) ? Observable2.just(new CaptureDisabled("AttachCarouselAndSnappablesToCamera"))
                : state instanceof SnappableLens ? Observable2.of(new CaptureEnabled("AttachCarouselAndSnappablesToCamera"), CaptureReset.INSTANCE)
                : EmptyStream.INSTANCE;
    }

    public static final StreamSource ignoreCustomActionResult(CustomActionResult result) {
        return EmptyStream.INSTANCE;
    }

    public static final StreamSource pairedResultFlow(CameraUseCase cameraUseCase, SourceEvent event) {
        Intrinsics2.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
        // Only changes in the mapped lens state produce a new pair.
        return cameraUseCase.observeState().map(CameraStateLensMapper.INSTANCE).distinctUntilChanged()
                .map(value -> pairSourceWithLens(event, (CameraLensState) value));
    }

    public static final StreamSource lensSelectionFlow(CameraUseCase cameraUseCase, CarouselLensUseCase owner, LensCollectionEvent event) {
        Intrinsics2.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
        Intrinsics2.checkNotNullParameter(owner, "");
        return EmptyStream.INSTANCE;
    }

    /**
     * The incoming value is ignored. switchMap discards the previous command stream whenever state
     * or lifecycle changes, which ends a long-lived detached stream.
     */
    public static final StreamSource findOf(CameraUseCase cameraUseCase, CarouselLensUseCase owner, Object value) {
        Intrinsics2.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
        Intrinsics2.checkNotNullParameter(owner, "");
        return PairCombiner.combineLatest(cameraUseCase.observeState(), owner.cameraLifecycle)
                .switchMap(pair -> lensStateToCommand(owner, (FloatPair) pair));
    }

    public static final StreamSource resumedLifecycle(CarouselLensUseCase owner, Observable2 completions) {
        Intrinsics2.checkNotNullParameter(owner, "");
        // Used by repeatWhen, so the chain resubscribes on each resume, after the pause ended it.
        return owner.cameraLifecycle.ofType(LifecycleResumed.class);
    }

    public static final CaptureAction toCaptureAction(Boolean isSnappable) {
        Intrinsics2.checkNotNullExpressionValue(isSnappable, "isSnappable");
        return isSnappable.booleanValue() ? new CaptureEnabled("AttachCarouselAndSnappablesToCamera")
                : new CaptureDisabled("AttachCarouselAndSnappablesToCamera");
    }

    /**
     * Logical OR of the two signals, e.g. (false, true) gives true and (false, false) gives false.
     */
    public static final Boolean combineScrollStop(Boolean lensSourceSignal, Boolean collectionsSignal) {
        Intrinsics2.checkNotNullExpressionValue(lensSourceSignal, "lensSourceCarouselScrollStopSignal");
        boolean stop;
        if (!lensSourceSignal) {
            Intrinsics2.checkNotNullExpressionValue(collectionsSignal, "collectionsCarouselStopScrollSignal");
            if (!collectionsSignal) {
                stop = false;
            } else {
                stop = true;
            }
        } else {
            stop = true;
        }
        return stop;
    }

    public static final void stopCarouselScroll(ValueConsumer3 carouselStopScrollConsumer) {
        Intrinsics2.checkNotNullParameter(carouselStopScrollConsumer, "$carouselStopScrollConsumer");
        // FALSE releases the stop-scroll signal when the chain ends.
        carouselStopScrollConsumer.accept(Boolean.FALSE);
    }

    public static final void hideStartButton(CarouselLensUseCase owner) {
        Intrinsics2.checkNotNullParameter(owner, "");
        owner.startButtonHideConsumer.accept(Boolean.TRUE);
    }

    public static final boolean compareDistinct(BinaryFunction comparator, CarouselResult current, CarouselResult previous) {
        Intrinsics2.checkNotNullParameter(comparator, "");
        return (Boolean) comparator.invoke(current, previous);
    }

    public static final boolean hasCommand(Optional value) {
        return value.isPresent();
    }

    public static final CarouselCommand commandOf(Optional value) {
        return (CarouselCommand) value.get();
    }

    /**
     * Unboxing throws NullPointerException for a null value.
     */
    public static final Boolean invert(Boolean value) {
        return !value;
    }

    public static final boolean acceptAny(SourceEvent event) {
        return true;
    }

    public static final boolean compareDistinctResults(BinaryFunction comparator, CarouselResult current, CarouselResult previous) {
        Intrinsics2.checkNotNullParameter(comparator, "");
        return (Boolean) comparator.invoke(current, previous);
    }

    public static final ClearLensAction toClearLensAction(SourceEvent event) {
        // Same clear action for every source event.
        return new ClearLensAction(0, 0, "Carousel", 11);
    }

    public static final boolean hasResult(Optional value) {
        return value.isPresent();
    }

    public static final FloatPair resultOf(Optional value) {
        return (FloatPair) value.get();
    }

    public static final boolean isSnappable(Boolean isSnappable) {
        Intrinsics2.checkNotNullExpressionValue(isSnappable, "isSnappable");
        return isSnappable;
    }

    public static final SnappablesMode toSnappablesMode(Boolean isSnappable) {
        Intrinsics2.checkNotNullExpressionValue(isSnappable, "isSnappable");
        return isSnappable.booleanValue() ? SnappablesModeOn.INSTANCE : SnappablesModeOff.INSTANCE;
    }

    public static final boolean isNotSnappable(Boolean isSnappable) {
        // Unboxing throws NullPointerException on null, whereas isSnappable checks first.
        return !isSnappable;
    }
}
