/*
 * Turns streams of carousel results, lens contexts, output events, metric values and availability
 * statuses into presenter events such as lens durations, availability codes, tracked lens names,
 * statistic snapshots and timing events. Instance methods build the streams, and each one passes
 * items through the static helpers, which filter, match lens ids and build events. Several of
 * these streams stop listening to lens contexts once a LensSessionResult arrives.
 * applyStateUpdates runs a scan whose states all share one mutable ElapsedTimer, so those updates
 * depend on stream order. The clock is fixed to DefaultClock3, the dispatcher comes from the
 * source, and OutputsFactory builds the outputs value on the first getOutputs call.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * Implements ExtendableMarker by handing back the source's dispatcher and a lazily built outputs
 * stream.
 */
public final class CarouselPresenter3 implements ExtendableMarker {
    public final ExtendableMarker source;
    /**
     * Stream of lens contexts; most of the observe methods flatMap over it to reach lens state,
     * statistics, inputs or camera events.
     */
    public final Observable2 lensContexts;
    public final EventSink eventSink;
    /**
     * Output events; observeNoResults, observeTiming, observeCameraResult and FailedResult
     * handling each subscribe to it separately.
     */
    public final Observable2 outputEvents;
    public final Observable2 metricValues;
    /**
     * Availability statuses; each one is mapped to a numeric AvailabilityResult code for the
     * active lens.
     */
    public final Observable2 availability;
    /**
     * Always DefaultClock3.INSTANCE, because the constructor takes no clock argument.
     */
    public final Clock3 clock;
    public final SchedulerProvider schedulers;
    public final boolean disabled;
    /**
     * Read once from the source at construction, so a later change on the source is not seen here.
     */
    public final Consumer2 dispatcher;
    /**
     * Built through OutputsFactory on the first getValue call, not in the constructor.
     */
    public final Lazy2 outputs;

    public CarouselPresenter3(ExtendableMarker source, Observable2 lensContexts, EventSink eventSink, Observable2 outputEvents, Observable2 metricValues, Observable2 availability, ExecutorCallsiteModule schedulers, boolean disabled) {
        DefaultClock3 defaultClock = DefaultClock3.INSTANCE;
        this.source = source;
        this.lensContexts = lensContexts;
        this.eventSink = eventSink;
        this.outputEvents = outputEvents;
        this.metricValues = metricValues;
        this.availability = availability;
        this.clock = defaultClock;
        this.schedulers = schedulers;
        this.disabled = disabled;
        this.dispatcher = source.getDispatcher();
        this.outputs = Lazies.lazy(new OutputsFactory(this));
    }

    /**
     * Maps each SupportStatus to a code from 1 to 7 in the order of the switch. For example,
     * SUPPORTED_NOT_INSTALLED for lens "x" gives AvailabilityResult("x", 3).
     */
    public static final AvailabilityResult toAvailabilityResult(ActiveLensEvent event, SupportStatus availability) {
        NonBlankString lensId = event.lensId;
        Intrinsics2.checkNotNullExpressionValue(availability, "availability");
        int code;
        switch (availability) {
            case SUPPORTED_INSTALLED:
                code = 1;
                break;
            case SUPPORTED_APK_TOO_OLD:
                code = 2;
                break;
            case SUPPORTED_NOT_INSTALLED:
                code = 3;
                break;
            case UNSUPPORTED:
                code = 4;
                break;
            case UNKNOWN_CHECKING:
                code = 5;
                break;
            case UNKNOWN_ERROR:
                code = 6;
                break;
            case UNKNOWN_TIMED_OUT:
                code = 7;
                break;
            // Any status not listed above throws instead of getting a default code.
            default:
                throw new UnhandledCaseException();
        }
        return new AvailabilityResult(lensId, code);
    }

    /**
     * Returns the first lens in the result whose id equals the result's lens id and that
     * CameraContextConfig.isSupported accepts. If no lens qualifies, the list is empty, or only an
     * unsupported lens matches, it returns MetricsReporter.ABSENT.
     */
    public static final OptionalValue findMatchingOptional(IndexedSessionResult result) {
        Iterator it = result.getLenses().iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            InternalLens lens = (InternalLens) next;
            if (Intrinsics2.areEqual(lens.id, result.getLensId()) && ((Boolean) CameraContextConfig.isSupported.invoke(lens)).booleanValue()) {
                obj = next;
                break;
            }
        }
        return obj != null ? new PresentOptional(obj) : MetricsReporter.ABSENT;
    }

    /**
     * The face count event only triggers the launch; the new LensRequested carries just the active
     * lens id.
     */
    public static final LensRequested toLaunchEvent(ActiveLensEvent event, FaceCountChangedEvent faceCountChanged) {
        return new LensRequested(event.lensId);
    }

    /**
     * Keeps only lenses whose name is a NonBlankString and pairs each one with its id, in list
     * order. If no lens qualifies, the result is an empty list rather than null.
     */
    public static final List extractTrackedItems(LensSessionResult result) {
        Iterable<InternalLens> lenses = result.getLenses();
        ArrayList arrayList = new ArrayList();
        for (InternalLens lens : lenses) {
            TextValue lensName = lens.name;
            Intrinsics2.checkNotNullParameter(lensName, "<this>");
            LensNameEntry entry = null;
            NonBlankString name = lensName instanceof NonBlankString ? (NonBlankString) lensName : null;
            if (name != null) {
                entry = new LensNameEntry(lens.id, name);
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    /**
     * Samples the context's frame statistics at a one-second period, so a fast statistics stream
     * yields at most about one item per second.
     */
    public static final StreamSource timeoutOneSecond(Context2 context) {
        return context.getFrameStatistics().observe().sample(1L, TimeUnit.SECONDS);
    }

    public static final StatisticSnapshot createStatisticSnapshot(IndexedSessionResult result, StatisticSnapshotSource statistic, double value, boolean lensEvent) {
        Intrinsics2.checkNotNullParameter(result, "$result");
        Intrinsics2.checkNotNullParameter(statistic, "statistic");
        return new StatisticSnapshot(result.getLensId().value, value, statistic.frameRate, statistic.processingLatency, lensEvent);
    }

    /**
     * Called from observeFrames for each input. A FaceCount switches to a stream of SizedEvents
     * for that count, and NoFaces yields one ExpressionOccurredEvent.
     */
    public static final StreamSource resolveInputEvent(CarouselPresenter3 carouselPresenter3, InputEvent event) {
        Intrinsics2.checkNotNullParameter(carouselPresenter3, "this$0");
        if (event instanceof FaceCount) {
            return carouselPresenter3.observeNoResults(((FaceCount) event).count);
        }
        if (event instanceof NoFaces) {
            return Observable2.just(new ExpressionOccurredEvent(((NoFaces) event).lensId));
        }
        // Input types other than FaceCount and NoFaces throw.
        throw new UnhandledCaseException();
    }

    public static final boolean matchesResultLens(IndexedSessionResult result, LensRequestedKey key) {
        Intrinsics2.checkNotNullParameter(result, "$result");
        return Intrinsics2.areEqual(result.getLensId(), key.lens.id);
    }

    public static final String extractLensId(LensRequestedKey key) {
        return key.lens.id.value;
    }

    public static final boolean matchesResultSession(IndexedSessionResult result, ActiveLensEvent event) {
        Intrinsics2.checkNotNullParameter(result, "$result");
        return Intrinsics2.areEqual(result.getLensId(), event.lensId);
    }

    public static final LensInfo toLensInfo(ActiveLensEvent event) {
        return new LensInfo(event.lensId.value);
    }

    /**
     * Copies all twenty-one metrics plus the lens id and enabled flag into one StatisticsEvent and
     * emits it once.
     */
    public static final StreamSource toStatisticsEvent(StatisticsSnapshot stats) {
        Intrinsics2.checkNotNullExpressionValue(stats, "it");
        StatisticsEvent event = new StatisticsEvent(new StatisticsData(stats.metric1, stats.metric2, stats.metric3, stats.metric4, stats.metric5, stats.metric6, stats.metric7, stats.metric8, stats.metric9, stats.metric10, stats.metric11, stats.metric12, stats.metric13, stats.metric14, stats.metric15, stats.metric16, stats.metric17, stats.metric18, stats.metric19, stats.metric20, stats.metric21, stats.lensId, stats.enabled));
        return Observable2.just(event);
    }

    /**
     * Emits how long each supported lens stayed active. When disabled, it returns an empty stream
     * and subscribes to nothing.
     */
    public final Observable2 applyStateUpdates(boolean disabled, Observable2 results) {
        if (disabled) {
            return EmptyStream.INSTANCE;
        }
        // LensSessionResults are shared through publish/refCount, so the three uses below share
        // one subscription to the filtered results.
        Observable2 sessionEvents = results.filter((ItemPredicate) result -> isSessionResult((CarouselResult) result)).publish().refCount();
        // Repeated equal indexed results are dropped before lookup. Each remaining one becomes a
        // present lens or ABSENT, and the outcome is shared so both filters below see the same
        // values.
        Observable2 cameraOutputs = sessionEvents.filter(new IndexedSessionResultFilter()).cast(IndexedSessionResult.class).distinctUntilChanged().map(result -> findMatchingOptional((IndexedSessionResult) result)).publish().refCount();
        // Merges present lenses with every event that should end the active lens: an absent
        // lookup, a non-indexed session result, a frame result, or an UnknownLens from lens state.
        // The UnknownLens events are read only until the first session event. All of these are
        // mapped to ABSENT.
        Observable2 liveDepth = Observable2.merge(cameraOutputs.filter((ItemPredicate) result -> ((OptionalValue) result).isPresent()), Observable2.merge(cameraOutputs.filter((ItemPredicate) result -> isEmpty((OptionalValue) result)), sessionEvents.filter((ItemPredicate) result -> isNotCameraResult((CarouselResult) result)), results.filter((ItemPredicate) result -> isFrameResult((CarouselResult) result)), lensContexts.flatMap(context -> observeCameraEvents((Context2) context)).filter(new UnknownLensFilter()).cast(UnknownLens.class).takeUntil(sessionEvents)).map(CarouselPresenter3::emptyOptional));
        Clock3 clock = this.clock;
        ClockTicker ticker = new ClockTicker(clock);
        ElapsedTimer timer = new ElapsedTimer(ticker);
        // The scan starts with no active lens and no completed timing, so nothing is emitted until
        // a lens has been present and then ends or changes.
        MetricsReporter absent = MetricsReporter.ABSENT;
        // Each state's completed pair, if any, is emitted and turned into a LensDurationEvent. For
        // example, lens A appears at 0 ms and lens B at 4000 ms, giving (A, 4000); ABSENT at 6500
        // ms then gives (B, 2500).
        return liveDepth.scan(new LensTimingState(timer, absent, (FloatPair) null), (state, lens) -> updateTimingState((LensTimingState) state, (OptionalValue) lens))
                .concatMap(state -> completedTimings((LensTimingState) state)).map(timing -> toDurationEvent((FloatPair) timing));
    }

    // Restarts the timer when the active lens changes and records how long the previous lens stayed active.
    public static final LensTimingState updateTimingState(LensTimingState state, OptionalValue lens) {
        LensTimingState next;
        // Going from no lens to a lens restarts the shared timer and records no completed timing.
        if (!state.activeLens.isPresent() && lens.isPresent()) {
            ElapsedTimer timer = state.timer;
            timer.running = false;
            timer.start();
            next = LensTimingState.copy(state, lens, null, 1);
        } else if (state.activeLens.isPresent() && !lens.isPresent()) {
            Object previous = state.activeLens.get();
            // The same ElapsedTimer object passes through every state, so these reads and resets
            // change the timer that later states also use.
            Long elapsed = state.timer.elapsed(TimeUnit.MILLISECONDS);
            FloatPair timing = new FloatPair(previous, elapsed);
            state.timer.running = false;
            next = LensTimingState.copy(state, lens, timing, 1);
        } else if (state.activeLens.isPresent() && lens.isPresent()) {
            // The same lens id again keeps the active lens with no completed timing, and the timer keeps running.
            if (Intrinsics2.areEqual(((InternalLens) state.activeLens.get()).id, ((InternalLens) lens.get()).id)) {
                return LensTimingState.copy(state, null, null, 3);
            }
            Object previous = state.activeLens.get();
            Long elapsed = state.timer.elapsed(TimeUnit.MILLISECONDS);
            FloatPair timing = new FloatPair(previous, elapsed);
            ElapsedTimer timer = state.timer;
            timer.running = false;
            timer.start();
            // A different lens id closes the previous lens's timing and restarts the timer for the
            // new one.
            next = LensTimingState.copy(state, lens, timing, 1);
        } else {
            // From absent to absent, the result is the same as for a repeated lens id, with no
            // completed timing.
            next = LensTimingState.copy(state, null, null, 3);
        }
        return next;
    }

    /**
     * Emits the completed pair once when it is set, and emits nothing otherwise.
     */
    public static final StreamSource completedTimings(LensTimingState state) {
        FloatPair completed = state.completed;
        Observable2 observable;
        if (completed == null) {
            observable = null;
        } else {
            observable = Observable2.just(completed);
        }
        return observable == null ? EmptyStream.INSTANCE : observable;
    }

    public static final PresenterEvent toDurationEvent(FloatPair timing) {
        InternalLens lens = (InternalLens) timing.first;
        // The second element is the elapsed millisecond value stored by updateTimingState.
        long durationMillis = ((Number) timing.second).longValue();
        return new LensDurationEvent(lens.id, lens.metadata.value, durationMillis);
    }

    /**
     * For the given active lens, this merges two streams from the context's camera events.
     * Distinct availability changes are mapped to availability codes, and face count changes are
     * mapped to launch requests.
     */
    public static final StreamSource observeLensEvents(Context2 context, CarouselPresenter3 presenter, ActiveLensEvent event) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        return Observable2.merge(context.getCamera().events().ofType(AvailabilityChange.class).distinctUntilChanged().flatMap(change -> availabilityResults(presenter, event, (AvailabilityChange) change)),
                context.getCamera().events().ofType(FaceCountChangedEvent.class).map(faceCount -> toLaunchEvent(event, (FaceCountChangedEvent) faceCount)));
    }

    /**
     * Chooses events by result type. An indexed session result merges camera outputs, statistic
     * snapshots and lens timing. A failed result maps output events through ResultOutputMapper.
     * Frame and pending results produce nothing.
     */
    public static final StreamSource resultEvents(CarouselPresenter3 presenter, CarouselResult result) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        Observable2 events;
        // The indexed check comes first, so an IndexedSessionResult gets the merged streams even
        // if it also matches a later type.
        if (result instanceof IndexedSessionResult) {
            Intrinsics2.checkNotNullExpressionValue(result, "result");
            IndexedSessionResult indexedResult = (IndexedSessionResult) result;
            events = Observable2.merge(presenter.observeCameraOutputs(indexedResult), presenter.observeCameraResult(indexedResult), presenter.observeLensResults(indexedResult));
        } else if (result instanceof FailedResult) {
            events = presenter.outputEvents.flatMap(new ResultOutputMapper(result));
        } else {
            // Any result that is not an IndexedSessionResult, FailedResult, FrameResult or
            // PendingResult throws.
            if (result instanceof FrameResult ? false : !(result instanceof PendingResult)) {
                throw new UnhandledCaseException();
            }
            events = EmptyStream.INSTANCE;
        }
        return events;
    }

    public static final StreamSource observeLensSession(CarouselPresenter3 presenter, Context2 context) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        // Delivery moves onto the presenter's scheduler after the per-lens streams are merged.
        return context.getLensState().events().ofType(ActiveLensEvent.class).flatMap(event -> observeLensEvents(context, presenter, (ActiveLensEvent) event)).observeOn(presenter.schedulers.scheduler());
    }

    /**
     * The output itself is ignored. Each output opens another subscription to the sampled frame
     * statistics of every lens context.
     */
    public static final StreamSource observeOutputs(CarouselPresenter3 presenter, OutputEvent output) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        return presenter.lensContexts.flatMap(context -> timeoutOneSecond((Context2) context));
    }

    /**
     * The change only triggers the mapping. The codes come from the presenter's availability
     * stream and are tagged with this event's lens id.
     */
    public static final StreamSource availabilityResults(CarouselPresenter3 presenter, ActiveLensEvent event, AvailabilityChange change) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        return presenter.availability.map(status -> toAvailabilityResult(event, (SupportStatus) status));
    }

    public static final PresenterEvent toTrackedLensesEvent(List list) {
        Intrinsics2.checkNotNullExpressionValue(list, "it");
        return new TrackedLensesEvent(list);
    }

    public static final LensTimingEvent handleResult(CarouselPresenter3 presenter, long startMillis, String id) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        Intrinsics2.checkNotNullParameter(id, "id");
        // The duration is the clock's current milliseconds minus the start. For example, a start
        // of 10000 read at 10250 gives 250.
        return new LensTimingEvent(presenter.clock.now(TimeUnit.MILLISECONDS) - startMillis, id);
    }

    public static final UsageReport toUsageEvent(UsageEvent usage) {
        return new UsageReport(usage.getLens().getId());
    }

    public static final SizedEvent toSizedEvent(int count, NoResult noResult) {
        return new SizedEvent(count, noResult.getLens().getId());
    }

    /**
     * Used to turn every lens-ending signal in applyStateUpdates into ABSENT.
     */
    public static final OptionalValue emptyOptional(Object ignored) {
        return MetricsReporter.ABSENT;
    }

    public static final Boolean isLensEvent(OutputEvent output) {
        return output instanceof LensEvent;
    }

    public static final Long currentTimeMillis(CarouselPresenter3 presenter) {
        Intrinsics2.checkNotNullParameter(presenter, "this$0");
        return presenter.clock.now(TimeUnit.MILLISECONDS);
    }

    public static final boolean isListResult(CarouselResult result) {
        return result instanceof LensSessionResult;
    }

    // Failed results only repeat when they are of the same class; any other result is repeated by a frame result.
    public static final boolean isSameResult(CarouselResult previous, CarouselResult current) {
        boolean same;
        if (previous instanceof FailedResult) {
            same = Intrinsics2.areEqual(Reflection2.getOrCreateKotlinClass(previous.getClass()), Reflection2.getOrCreateKotlinClass(current.getClass()));
        } else {
            // A previous result of any type other than FailedResult, IndexedSessionResult,
            // PendingResult or FrameResult throws.
            if (!(previous instanceof IndexedSessionResult ? true : previous instanceof PendingResult) ? !(previous instanceof FrameResult) : false) {
                throw new UnhandledCaseException();
            }
            // After an indexed, pending or frame result, only a following FrameResult counts as a
            // repeat and is dropped.
            same = current instanceof FrameResult;
        }
        return same;
    }

    public static final boolean isEmpty(OptionalValue value) {
        return !value.isPresent();
    }

    /**
     * Emits a TrackedLensesEvent only when the list of named lenses changes between
     * LensSessionResults.
     */
    public static MapObservable observeSessionEvents(Observable2 results) {
        return results.ofType(LensSessionResult.class).map(result -> extractTrackedItems((LensSessionResult) result)).distinctUntilChanged().map(items -> toTrackedLensesEvent((List) items));
    }

    public static final StreamSource observeSettings(Context2 context) {
        return context.getInputs().observe();
    }

    /**
     * Matches the same type as isSessionResult and the other LensSessionResult predicates; each is
     * used as a stop condition or a filter.
     */
    public static final boolean isListResultType(CarouselResult result) {
        return result instanceof LensSessionResult;
    }

    public static final StreamSource observeMediaOutputs(Context2 context) {
        return context.getLensState().events();
    }

    public static final boolean isInputResult(CarouselResult result) {
        return result instanceof LensSessionResult;
    }

    public static final StreamSource observeFrameEvents(Context2 context) {
        return context.getLensState().events();
    }

    public static final boolean isStatisticsResult(CarouselResult result) {
        return result instanceof LensSessionResult;
    }

    public static final StreamSource observeStreams(Context2 context) {
        return context.getLensStatistics().observe();
    }

    public static final boolean isSessionResult(CarouselResult result) {
        return result instanceof LensSessionResult;
    }

    /**
     * Returns the same lens state events as observeFrameEvents and observeMediaOutputs.
     */
    public static final StreamSource observeCameraEvents(Context2 context) {
        return context.getLensState().events();
    }

    public static final boolean isNotCameraResult(CarouselResult result) {
        return !(result instanceof IndexedSessionResult);
    }

    public static final boolean isFrameResult(CarouselResult result) {
        return result instanceof FrameResult;
    }

    /**
     * Each NoResult output becomes a SizedEvent that carries the face count captured when this
     * stream was built.
     */
    public final MapObservable observeNoResults(int count) {
        return outputEvents.filter(new NoResultFilter()).cast(NoResult.class).map(noResult -> toSizedEvent(count, (NoResult) noResult));
    }

    /**
     * Listens for active lens events on each lens context until the first LensSessionResult
     * arrives in results.
     */
    public final Observable2 observeGxResults(Observable2 results) {
        return lensContexts.takeUntil(results.filter((ItemPredicate) result -> isListResult((CarouselResult) result))).flatMap(context -> observeLensSession(this, (Context2) context));
    }

    public final Observable2 observeCameraResult(IndexedSessionResult result) {
        // Repeated equal outputs are dropped, so both the sampled statistics and the lens-event
        // flag below change only when the output changes.
        Observable2 outputs = outputEvents.distinctUntilChanged();
        Observable2 trackedLenses = outputs.flatMap(output -> observeOutputs(this, (OutputEvent) output));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Statistics and metric values are each debounced by 1500 ms on the presenter scheduler.
        // Each snapshot combines the latest of both with whether the latest distinct output is a
        // LensEvent, tagged with this result's lens id.
        return Observable2.combineLatest(trackedLenses.debounce(1500L, timeUnit, this.schedulers.scheduler()), metricValues.debounce(1500L, timeUnit, this.schedulers.scheduler()), outputs.map(output -> isLensEvent((OutputEvent) output)), (statistic, value, lensEvent) -> {
            return CarouselPresenter3.createStatisticSnapshot(result, (StatisticSnapshotSource) statistic, ((Double) value).doubleValue(), ((Boolean) lensEvent).booleanValue());
        });
    }

    /**
     * Emits a LensInfo for each active lens event whose lens id equals the given result's lens id.
     */
    public final MapObservable observeCameraOutputs(IndexedSessionResult result) {
        return lensContexts.flatMap(context -> observeFrameEvents((Context2) context)).filter(new ActiveLensEventFilter()).cast(ActiveLensEvent.class).filter((ItemPredicate) event -> matchesResultSession(result, (ActiveLensEvent) event)).map(event -> toLensInfo((ActiveLensEvent) event));
    }

    /**
     * Reports distinct usage events until the first LensSessionResult arrives in results.
     */
    public final MapObservable observeTiming(Observable2 results) {
        return outputEvents.takeUntil(results.filter((ItemPredicate) result -> isListResultType((CarouselResult) result))).filter(new UsageEventFilter()).cast(UsageEvent.class).distinctUntilChanged().map(usage -> toUsageEvent((UsageEvent) usage));
    }

    @Override
    public final Consumer2 getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final Observable2 getOutputs() {
        // The first call triggers OutputsFactory, and later calls return the same value.
        Object value = this.outputs.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    /**
     * Drops results that isSameResult treats as repeats, then expands each remaining result
     * through resultEvents.
     */
    public final Observable2 observeChanges(Observable2 results) {
        return results.distinctUntilChangedWith((ItemComparer) (previous, current) -> isSameResult((CarouselResult) previous, (CarouselResult) current)).flatMap(result -> resultEvents(this, (CarouselResult) result));
    }

    /**
     * Maps each input from the lens contexts through resolveInputEvent until the first
     * LensSessionResult arrives.
     */
    public final Observable2 observeFrames(Observable2 results) {
        return lensContexts.takeUntil(results.filter((ItemPredicate) result -> isInputResult((CarouselResult) result))).flatMap(context -> observeSettings((Context2) context)).flatMap(input -> resolveInputEvent(this, (InputEvent) input));
    }

    /**
     * Keeps only StatisticsSnapshot items from lens statistics and stops taking contexts once a
     * LensSessionResult arrives.
     */
    public final Observable2 observeTransforms(Observable2 results) {
        return lensContexts.takeUntil(results.filter((ItemPredicate) result -> isStatisticsResult((CarouselResult) result))).flatMap(context -> observeStreams((Context2) context)).filter(new StatisticsSnapshotFilter()).cast(StatisticsSnapshot.class).flatMap(stats -> toStatisticsEvent((StatisticsSnapshot) stats));
    }

    /**
     * Measures the time from subscription to the first LensRequestedKey for this result's lens.
     * The start time is read when the callable runs, and take(1) ends the stream after one timing
     * event.
     */
    public final TakeObservable observeLensResults(IndexedSessionResult result) {
        return Observable2.zip((StreamSource) Observable2.fromCallable((Callable<Long>) () -> currentTimeMillis(this)),
                (StreamSource) lensContexts.flatMap(context -> observeMediaOutputs((Context2) context)).filter(new LensRequestedKeyFilter()).cast(LensRequestedKey.class).filter((ItemPredicate) key -> matchesResultLens(result, (LensRequestedKey) key)).map(key -> extractLensId((LensRequestedKey) key)),
                (startMillis, lensId) -> handleResult(this, ((Long) startMillis).longValue(), (String) lensId))
                .take(1L);
    }
}
