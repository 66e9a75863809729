/*
 * Builds the lens button stream on call. Lens changes and resets on the context's actionsRelay are
 * folded into a current lens id, each distinct id is switched to a stream of lens states, and
 * those states are combined with the latest upstream Boolean to choose a hidden, icon-only or
 * attributed button state. LensStateRequest actions are matched against the latest lens state, but
 * the merged stream ignores their elements, so subscribers only see button states.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStateProcessor extends ArityLambda implements NullaryFunction {
    public final LensRepositoryContext lensContext;
    public final EventStream upstream;

    public LensStateProcessor(LensRepositoryContext lensContext, EventStream upstream) {
        super(0);
        this.lensContext = lensContext;
        this.upstream = upstream;
    }

    @Override
    public final EventStream call() {
        // The scan is seeded with EmptyLensId; skip(1) drops that seed so only ids produced by
        // real actions pass, and distinctUntilChanged drops repeats of the same id.
        EventStream selection = this.lensContext.actionsRelay.scan(EmptyLensId.INSTANCE, (state, change) -> reduceLensState((LensId) state, (InternalChange) change)).skip(1L).distinctUntilChanged();
        LensRepositoryContext context = this.lensContext;
        // switchMap abandons the previous lens's stream when the id changes; replay().refCount()
        // shares one upstream subscription between the button and request branches and replays
        // states to late subscribers.
        SharedStream lensStates = selection.switchMap(lensId -> resolveLensSource(context, (LensId) lensId)).replay().refCount();
        // startWith(FALSE) lets combineLatest emit before upstream's first value, so a lens shows
        // icon-only until attribution is turned on.
        EventStream buttonStates = EventStream.combineLatest((StreamSource) lensStates, (StreamSource) this.upstream.startWith(Boolean.FALSE), (CombineFunction) PairCombiner.INSTANCE).map(pair -> toLensAction((ValuePair) pair)).distinctUntilChanged();
        EventStream actionsRelay = this.lensContext.actionsRelay;
        KotlinChecks.checkValueNotNull(actionsRelay, "actionsRelay");
        EventStream requests = actionsRelay.ofType(LensStateRequest.class).withLatestFrom((StreamSource) lensStates, (CombineFunction) new LensStateRequestCombiner()).ofType(ActiveLensState.class).map(state -> toLensEvent((ActiveLensState) state));
        // ignoreElements keeps the request branch subscribed while letting only button states
        // through.
        return EventStream.merge(buttonStates.replay().refCount(), requests.ignoreElements());
    }

    public static final LensId reduceLensState(LensId lensId, InternalChange internalChange) {
        // A LensChange sets its id, ResetChange clears to EmptyLensId, and any other change keeps
        // the current id.
        return internalChange instanceof LensChange ? ((LensChange) internalChange).lensId : KotlinChecks.areEqual(internalChange, ResetChange.INSTANCE) ? EmptyLensId.INSTANCE : lensId;
    }

    public static final StreamSource resolveLensSource(LensRepositoryContext lensContext, LensId lensId) {
        KotlinChecks.checkParameterNotNull(lensContext, "");
        // No lens gives a single NoLensState, a NonBlankString id gives an ActiveLensState per
        // update from observeLens, and any other LensId type throws.
        if (lensId instanceof EmptyLensId) {
            return EventStream.just(NoLensState.INSTANCE);
        }
        if (lensId instanceof NonBlankString) {
            KotlinChecks.checkValueNotNull(lensId, "");
            return lensContext.observeLens((NonBlankString) lensId).map(lens -> toLensState((InternalLens) lens));
        }
        throw new UnhandledCaseException();
    }

    public static final LensState toLensState(InternalLens lens) {
        KotlinChecks.checkValueNotNull(lens, "lens");
        ValueSink.consume(lens.metadata.lookup(KotlinClasses.classOf(LensExtension.class)));
        return new ActiveLensState(lens);
    }

    public static final LensButtonState toLensAction(ValuePair pair) {
        LensState lensState = (LensState) pair.first;
        Boolean bool = (Boolean) pair.second;
        if (lensState instanceof NoLensState) {
            return HiddenButtonState.INSTANCE;
        }
        if (lensState instanceof ActiveLensState) {
            InternalLens internalLens = ((ActiveLensState) lensState).lens;
            KotlinChecks.checkValueNotNull(bool, "withAttribution");
            // With attribution on, the text is passed only when the lens's attribution is enabled;
            // otherwise it is null.
            if (bool.booleanValue()) {
                NonBlankString id = internalLens.id;
                LensSourceType sourceType = LensSources.DEFAULT;
                String name = internalLens.name;
                LensAttribution attribution = internalLens.attribution;
                if (!attribution.enabled) {
                    attribution = null;
                }
                String attributionText = attribution != null ? attribution.text : null;
                return new AttributedButtonState(id, name, attributionText);
            }
            NonBlankString id = internalLens.id;
            LensSourceType sourceType = LensSources.DEFAULT;
            return new IconOnlyState(id);
        }
        throw new UnhandledCaseException();
    }

    public static final LensStateEvent toLensEvent(ActiveLensState activeLensState) {
        InternalLens lens = activeLensState.lens;
        return new LensStateEvent(lens.id);
    }
}
