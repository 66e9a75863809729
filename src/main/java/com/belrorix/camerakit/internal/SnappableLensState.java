/*
 * Supplies a shared stream of lens states for a snappable lens. invoke merges three sources of
 * state changes and folds each new state against the previous one with mergeState. It drops pairs
 * that shouldReplace flags, then switches each remaining state to a one-item stream of a lens
 * state item, or, for the unsnapped state, to the stream of lens targets. The static helpers are
 * the individual steps of that pipeline.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnappableLensState extends AbstractFunction implements Supplier {
    public final TextInputOutputs component;

    public SnappableLensState(TextInputOutputs textInputOutputs) {
        super(0);
        this.component = textInputOutputs;
    }

    @Override
    public final EventStream invoke() {
        Object value = this.component.resultsLazy.getValue();
        Checks.checkNotNullExpressionValue(value, "<get-activatedLensId>(...)");
        // Takes only the first activated lens id and maps it to a LensTarget. The unsnapped state
        // switches to this stream.
        EventStream lensTargets = ((EventStream) value).take(1L).map(lensId -> toLensTarget((NonBlankString) lensId));
        // Visible or shown lens visibility events become the unsnapped state.
        ObserverWrapper visibilityStates = this.component.downstream.outputs().filter((ValuePredicate) visibility -> isLensVisible((LensVisibility) visibility)).map(visibility -> defaultState((LensVisibility) visibility));
        // For each session, switches to its state as a single value, then keeps only turned-off
        // filter states and maps them to the unsnapped state as well.
        ObserverWrapper filterStates = this.component.upstream.switchMap(session -> toLensUpdate((LensSession) session)).filter((ValuePredicate) filterState -> isCameraAction((FilterState) filterState)).map(filterState -> defaultState((FilterState) filterState));
        // scan sees every raw state, so a snapped state can hold. distinctUntilChanged then drops
        // pairs that shouldReplace flags, and share lets all subscribers use one upstream chain.
        return EventStream.combine(this.component.inputSubject, visibilityStates, filterStates)
                .scan((Accumulator) (previous, next) -> mergeState((EmptyBase) previous, (EmptyBase) next))
                .distinctUntilChanged((EqualityTest) (previous, next) -> shouldReplace((EmptyBase) previous, (EmptyBase) next))
                .switchMap(state -> mapLensState(lensTargets, (EmptyBase) state)).share();
    }

    public static final LensTarget toLensTarget(NonBlankString nonBlankString) {
        Checks.checkNotNullExpressionValue(nonBlankString, "lensId");
        return new LensTarget(nonBlankString);
    }

    public static final boolean isLensVisible(LensVisibility lensVisibility) {
        return (lensVisibility instanceof LensVisible) || (lensVisibility instanceof LensShown);
    }

    public static final boolean isCameraAction(FilterState filterState) {
        return filterState instanceof TurnedOffFilterState;
    }

    public static final UnsnappedState defaultState(LensVisibility lensVisibility) {
        return UnsnappedState.instance;
    }

    public static final UnsnappedState defaultState(FilterState filterState) {
        return UnsnappedState.instance;
    }

    public static final BadgeState toLensUpdate(LensSession lensSession) {
        return lensSession.getState().toSingle();
    }

    public static final EmptyBase mergeState(EmptyBase emptyBase, EmptyBase emptyBase2) {
        // Once snapped, any following state other than unsnapped is replaced by snapped, so only
        // unsnapped can leave it. For example, snapped followed by loaded stays snapped.
        if ((emptyBase instanceof SnappedState) && !(emptyBase2 instanceof UnsnappedState)) {
            Checks.note(emptyBase2, "Snappable is activated, skip ");
            emptyBase2 = SnappedState.instance;
        }
        return emptyBase2;
    }

    public static final boolean shouldReplace(EmptyBase emptyBase, EmptyBase emptyBase2) {
        // Serves as the equality test. It returns true for unsnapped after a non-snapped state and
        // for snapped after snapped, so snapped followed by unsnapped passes through.
        return ((emptyBase2 instanceof UnsnappedState) && !(emptyBase instanceof SnappedState)) || ((emptyBase instanceof SnappedState) && (emptyBase2 instanceof SnappedState));
    }

    public static final BadgeState mapLensState(EventStream eventStream, EmptyBase emptyBase) {
        LensStateItem lensStateItem;
        // Default, paused, loaded and snapped map to a one-item stream of loading, start, idle and
        // ready respectively. Unsnapped returns the lens target stream unchanged, and any other
        // state throws LensRuntimeException.
        if (Checks.equal(emptyBase, DefaultSnapState.INSTANCE)) {
            lensStateItem = LoadingState.instance;
        } else if (Checks.equal(emptyBase, PausedState.instance)) {
            lensStateItem = StartState.START;
        } else if (Checks.equal(emptyBase, LoadedState.instance)) {
            lensStateItem = IdleState.instance;
        } else {
            if (!Checks.equal(emptyBase, SnappedState.instance)) {
                if (!Checks.equal(emptyBase, UnsnappedState.instance)) {
                    throw new LensRuntimeException();
                }
                return eventStream;
            }
            lensStateItem = ReadyState.instance;
        }
        eventStream = EventStream.just(lensStateItem);
        return eventStream;
    }
}
