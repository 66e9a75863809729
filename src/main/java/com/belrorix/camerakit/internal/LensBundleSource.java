/*
 * Wraps another ExtendableMarker's lens outputs and decides, per output, whether to emit it
 * unchanged or with its lenses rewritten. The decision uses a visibility-mode stream and a count
 * of the output's lenses whose first download status is idle. applyForceShow, stored as mapper,
 * pairs each output with the latest force-show flag and switches to handleResult, which picks a
 * loadBundles-driven decideOutput, a placeholder-then-timer sequence, or the output as is.
 * filterDuplicates, stored as resultSelector, folds consecutive pairs with mergeBundledLenses. The
 * consumer is the delegate's own, and outputs are built lazily.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensBundleSource implements ExtendableMarker {
    /**
     * Delay before decideOutput re-emits the unmodified output and before withTimeoutOutput emits
     * the real result; handleResult takes the withTimeoutOutput path only when this is positive.
     */
    public final long timeout;
    public final TimeUnit timeUnit;
    public final QualifiedSchedulers clock;
    public final LensDownloadStatusProvider selector;
    public final ExtendableMarker delegate;
    /**
     * Configured count plus one; a count of 2 gives 3, and loadBundles stops counting idle lenses
     * on reaching it.
     */
    public final long threshold;
    public final BothPreviewStatesMatcher defaultState;
    public final PromptSourceFactory mapper;
    public final PartitionedListMerger scheduler;
    public final ValueConsumer3 storage;
    public final PromptSourceFactory resultSelector;
    /**
     * True while the latest visibility mode is FORCE_SHOW; it shares the replayed mode stream with
     * alwaysHideSignal.
     */
    public final SignalObservable forceShowSignal;
    public final SignalObservable alwaysHideSignal;
    /**
     * Holds the OutputsFactory-built outputs stream, resolved on first getOutputs call.
     */
    public final Lazy2 outputs$delegate;

    /**
     * Emits a placeholder pair at once, then the real result paired with an empty list once the
     * timer fires.
     */
    public final Observable2 withTimeoutOutput(LensSessionResult lensSessionResult) {
        Observable2 observableFromCallable = Observable2.timer(this.timeout, this.timeUnit, this.clock.scheduler()).map((value) -> {
            return createResult(lensSessionResult, (Long) value);
        });
        EmptyFaceList emptyList = EmptyFaceList.INSTANCE;
        // The placeholder has empty lists and carries only the source of the real result; it is
        // emitted ahead of the timer value.
        LoadedLensSession letContainOnlyFaceTrackingData = new LoadedLensSession(emptyList, emptyList, null, lensSessionResult.getSource(), null, 20);
        Pair2 pair = new Pair2(letContainOnlyFaceTrackingData, emptyList);
        return observableFromCallable.startWithItem(pair);
    }

    /**
     * Emits false at once, then one Boolean telling whether fewer than threshold of the given
     * lenses report an idle first status.
     */
    public final SignalObservable loadBundles(List list) {
        Preconditions3.stringPlus(this.threshold, "needToKeepBundledLenses ");
        // Capacity hint taken from the list size.
        ArrayList media = new ArrayList(CollectionSizer.sizeOrDefault((Iterable) list));
        for (InternalLens lens : (List<InternalLens>) list) {
            LensDownloadStatusProvider lensesProcessor = this.selector;
            Observable2 id = (Observable2) lensesProcessor.statusOf(lens);
            // Only the first status per lens counts, so each inner stream completes after one item
            // and the merge can complete.
            LimitedObservable groupBy = id.take(1L);
            NonBlankString lensId = lens.id;

            media.add(groupBy);
        }
        // With a count of 2 (threshold 3), three idle lenses end the stream early at 3, which maps
        // to false. Two idle lenses complete with 2, which maps to true.
        LimitedObservable delay = Observable2.merge(media).filter((ObjectPredicate) (value) -> {
            return isIdle((LensDownloadStatus) value);
        }).take(this.threshold);
        SignalObservable concreteDisposable = new CountSingle(delay).map((value) -> {
            return isBelowThreshold(this, (Long) value);
        }).toObservable().startWithItem(Boolean.FALSE).toSignal();
        return concreteDisposable;
    }

    public LensBundleSource(ExtendableMarker delegate, LensDownloadStatusProvider selector, Observable2 upstream, ExecutorCallsiteModule clock, long timeout, TimeUnit bundledLensesOnEmptyTimeoutTimeUnit, int bundledLensesThresholdCount) {
        Preconditions3.checkNotNullParameter(bundledLensesOnEmptyTimeoutTimeUnit, "bundledLensesOnEmptyTimeoutTimeUnit");
        this.delegate = delegate;
        this.selector = selector;
        this.clock = clock;
        this.timeout = timeout;
        this.timeUnit = bundledLensesOnEmptyTimeoutTimeUnit;
        // The long addition avoids int overflow when the count is Integer.MAX_VALUE.
        this.threshold = bundledLensesThresholdCount + 1L;
        // Starts with DEFAULT so both signals have a mode before upstream emits. It drops repeated
        // modes and replays the latest to each derived signal.
        Observable2 visibilityModeObservable = upstream.startWithItem(VisibilityMode.DEFAULT).distinctUntilChanged().replayLatest();
        this.forceShowSignal = visibilityModeObservable.map((value) -> {
            return isForceShow((VisibilityMode)value);
        }).toSignal();
        this.alwaysHideSignal = visibilityModeObservable.map((value) -> {
            return isAlwaysHide((VisibilityMode)value);
        }).toSignal();
        BothPreviewStatesMatcher beforeInit = BothPreviewStatesMatcher.instance;
        this.defaultState = beforeInit;
        this.mapper = (upstreamObservable) -> applyForceShow(this, (Observable2) upstreamObservable);
        this.resultSelector = LensBundleSource::filterDuplicates;
        this.scheduler = OrderingUtils.newBuilder();
        // Inputs go straight to the delegate's consumer; this class only transforms outputs.
        this.storage = this.delegate.getConsumer();
        this.outputs$delegate = Lazies.lazy(new OutputsFactory(this));
    }

    /**
     * Scan step for filterDuplicates; it always returns the new result paired with an empty list.
     */
    public static final Pair2 mergeBundledLenses(Pair2 noBundledRemovedOutput, Pair2 output) {
        CarouselResult result = (CarouselResult) noBundledRemovedOutput.first;
        CarouselResult noBundledOutput = (CarouselResult) output.first;


        Pair2 res;
        // Rewrites the new result only when the previous result had actions, and the new one is a
        // LensSessionResult without any.
        if (!LensStateUtils.collectActions(result).isEmpty() && noBundledOutput instanceof LensSessionResult && LensStateUtils.collectActions(noBundledOutput).isEmpty()) {
            LensSessionResult lensesResult = (LensSessionResult)noBundledOutput;
            // The new pair's second list is appended to its lenses; for example, lenses [x] with
            // second [a, b] become [x, a, b].
            noBundledOutput = LensStateUtils.withRightLenses(lensesResult, CollectionHelper.plus((Iterable) lensesResult.getLenses(), (Collection)output.second));
            List emptyActions = EmptyFaceList.INSTANCE;
            res = new Pair2(noBundledOutput, emptyActions);
        } else {

            List emptyActions = EmptyFaceList.INSTANCE;
            res = new Pair2(noBundledOutput, emptyActions);
        }

        return res;
    }

    /**
     * Timer mapper for withTimeoutOutput; the tick count is ignored.
     */
    public static final Pair2 createResult(LensSessionResult root, Long count) {
        Preconditions3.checkNotNullParameter(root, "$result");
        List emptyActions = EmptyFaceList.INSTANCE;
        Pair2 pair = new Pair2(root, emptyActions);
        return pair;
    }

    public static final CarouselResult getResult(Pair2 pair) {
        return (CarouselResult) pair.first;
    }

    /**
     * Pairs each upstream output with the latest force-show flag via PairFunction. switchMap then
     * drops the previous handleResult stream whenever a new output arrives.
     */
    public static final BadgeState applyForceShow(LensBundleSource owner, Observable2 upstream) {
        Preconditions3.checkNotNullParameter(owner, "this$0");
        Preconditions3.checkNotNullExpressionValue(upstream, "upstream");
        SignalObservable forceShowSignal = owner.forceShowSignal;
        Preconditions3.checkNotNullExpressionValue(forceShowSignal, "forceShowSignal");

        BadgeState observableResult = ObservableCombiners.withLatestFrom(upstream, forceShowSignal, PairFunction.INSTANCE).switchMap((value) -> {
            return handleResult(owner, (Pair2)value);
        });

        return observableResult;
    }

    /**
     * Each accumulated pair is reduced back to its CarouselResult.
     */
    public static final BadgeState filterDuplicates(Observable2 upstream) {
        return upstream
                   .scan((BiFunction) (accumulated, output) -> mergeBundledLenses((Pair2) accumulated, (Pair2) output))
                   .map((value) -> getResult((Pair2) value));
    }

    /**
     * Chooses one of three output streams for an (output, forceShow) pair.
     */
    public static final BadgeState handleResult(LensBundleSource owner, Pair2 source) {
        Preconditions3.checkNotNullParameter(owner, "this$0");
        CarouselResult result = (CarouselResult) source.first;
        Boolean forceShow = (Boolean) source.second;

        List actions;
        if (result instanceof LensSessionResult) {
            // For a LensSessionResult, actions come from its items; any other result gets an empty
            // list.
            actions = LensStateUtils.invokeAll(((LensSessionResult)result).getItems());
        } else {
            List emptyActions = EmptyFaceList.INSTANCE;
            actions = emptyActions;
        }

        List emptyList = EmptyFaceList.INSTANCE;
        Pair2 noBundledRemovedOutput = new Pair2(result, emptyList);

        Observable2 observable;

        // A loadBundles count is needed only when there are actions to check.
        if (result instanceof LensSessionResult && !actions.isEmpty()) {
            SignalObservable concreteDisposable = owner.loadBundles(actions);

            observable = concreteDisposable.switchMap((value) -> {
                return decideOutput(forceShow, noBundledRemovedOutput, owner, result, (Boolean) value);
            });

        } else if (owner.timeout > 0L && result instanceof LoadedLensSession && LensStateUtils.hasActions((LensSessionResult)result)) {
            // Reached only when the first branch did not apply and timeout is positive.
            observable = owner.withTimeoutOutput((LensSessionResult)result);

        } else {
            // Every other output passes through once, paired with an empty list.
            observable = Observable2.just(noBundledRemovedOutput);
        }

        return observable;
    }

    /**
     * Timer mapper for decideOutput; the tick count is ignored.
     */
    public static final Pair2 passThrough(Pair2 root, Long count) {
        Preconditions3.checkNotNullParameter(root, "$noBundledRemovedOutput");
        return root;
    }

    public static final Boolean isForceShow(VisibilityMode it) {
        return it == VisibilityMode.FORCE_SHOW;
    }

    /**
     * Handles one loadBundles value for a given output and force-show flag.
     */
    public static final BadgeState decideOutput(Boolean decider, Pair2 noBundledRemovedOutput, LensBundleSource owner, CarouselResult result, Boolean needToKeepBundledLenses) {
        Preconditions3.checkNotNullParameter(noBundledRemovedOutput, "$noBundledRemovedOutput");
        Preconditions3.checkNotNullParameter(owner, "this$0");
        Preconditions3.checkNotNullExpressionValue(decider, "forceShow");
        BadgeState observable;
        // Force-show emits the unmodified output regardless of the lens count.
        if (decider) {
            Observable2 fromCallable = Observable2.just(noBundledRemovedOutput);
            observable = fromCallable;
        } else {
            Preconditions3.checkNotNullExpressionValue(needToKeepBundledLenses, "needToKeepBundledLenses");
            Observable2 fromCallable2;

            // True: emits the rewritten pair first, then the unmodified output once the timer
            // fires.
            if (needToKeepBundledLenses) {
                Observable2 observableTimerUnit = Observable2.timer(owner.timeout, owner.timeUnit, owner.clock.scheduler());

                fromCallable2 = observableTimerUnit.map((value) -> {
                    return passThrough(noBundledRemovedOutput, (Long) value);
                });
                Preconditions3.checkNotNullExpressionValue(result, "result");
                LensSessionResult lensesResult = (LensSessionResult)result;
                // The rewritten pair replaces the lenses with invokeAll of the result's lenses and
                // carries the result's actions as its second element.
                fromCallable2 = fromCallable2
                        .startWithItem(new Pair2(LensStateUtils.withRightLenses(lensesResult, LensStateUtils.invokeAll(lensesResult.getLenses())), LensStateUtils.collectActions(result)));
            } else {
                Preconditions3.checkNotNullExpressionValue(result, "result");
                LensSessionResult lensesResult = (LensSessionResult)result;
                // False, including the leading false from loadBundles: only the rewritten pair is
                // emitted, with no timer.
                fromCallable2 =
                        Observable2.just(new Pair2(LensStateUtils.withRightLenses(lensesResult, LensStateUtils.invokeAll(lensesResult.getLenses())), LensStateUtils.collectActions(result)));
            }

            observable = fromCallable2;
        }

        return observable;
    }

    public static final Boolean isBelowThreshold(LensBundleSource owner, Long downloadedCount) {
        Preconditions3.checkNotNullParameter(owner, "this$0");
        Preconditions3.checkNotNullExpressionValue(downloadedCount, "downloadedCount");

        // With threshold 3, a count of 2 gives true and 3 gives false.
        return downloadedCount < owner.threshold;
    }

    public static final boolean isIdle(LensDownloadStatus state) {
        // Compares by equality against the IdleStatus singleton.
        return Preconditions3.areEqual(state, IdleStatus.INSTANCE);
    }

    public static final Boolean isAlwaysHide(VisibilityMode it) {
        return it == VisibilityMode.ALWAYS_HIDE;
    }

    @Override
    public final ValueConsumer3 getConsumer() {
        return this.storage;
    }

    @Override
    public final Observable2 getOutputs() {
        // The first call triggers OutputsFactory through the lazy delegate.
        Object inst = this.outputs$delegate.getValue();
        Preconditions3.checkNotNullExpressionValue(inst, "<get-outputs>(...)");
        return (Observable2) inst;
    }
}
