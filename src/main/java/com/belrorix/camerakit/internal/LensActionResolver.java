/*
 * Turns the carousel's stream of actions into a stream of carousel states. invoke waits for the
 * first refresh action, queries the lens repository once, and then keeps forwarding failure
 * actions. Those results are combined with the use case's lens source through LensListTransformer
 * to give the current lens list. For each list, every action replayed from the relay is mapped to
 * a state by toState. The static helpers below are the lambdas that this pipeline uses.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class LensActionResolver extends AbstractFunction implements ValueSupplier {
    public final DefaultCarouselUseCase useCase;

    public LensActionResolver(DefaultCarouselUseCase defaultCarouselUseCase) {
        super(0);
        this.useCase = defaultCarouselUseCase;
    }

    @Override
    public final Observable2 invoke() {
        // Failure actions are split off so they can follow the repository query into the combined
        // stream.
        Observable2 failures = this.useCase.relay.filter((ObjectPredicate) action -> isFailure((CarouselAction) action));
        // Only the first refresh action is taken; switchMap then emits that trigger followed by
        // every failure action.
        Observable2 firstRefresh = this.useCase.relay.filter((ObjectPredicate) action -> isRefresh((CarouselAction) action))
                .take(1L).switchMap(trigger -> continueWith(failures, trigger));
        DefaultCarouselUseCase useCase = this.useCase;
        // concatMap runs queryLenses for each emitted action and keeps the resulting streams in
        // order, one after another.
        Observable2 lenses = Flowable2Placeholder.combine(firstRefresh.concatMap(action -> queryLenses(useCase, failures, (CarouselAction) action)), this.useCase.lensSource, LensListTransformer.INSTANCE);
        Observable2 relay = this.useCase.relay;
        Preconditions3.checkValue(relay, "relay");
        ReplayValueTransformer replayValueTransformer = ReplayValueTransformer.emptyInstance;
        Observable2 replayedActions = relay.compose(replayValueTransformer);
        // replayedActions serves both as the takeUntil signal and as the source of actions that
        // mapActions pairs with each lens list, and the states then pass through the same
        // transformer.
        return lenses.takeUntil(ZipHelper.signalOf(replayedActions)).concatMap(list -> mapActions(replayedActions, (List) list)).compose(replayValueTransformer);
    }

    /**
     * A refresh action queries the repository for all lenses, and any other action gets
     * EmptyQueryResult; in both cases the failure stream follows once the query stream completes,
     * through andThen.
     */
    public static final StreamSource queryLenses(DefaultCarouselUseCase useCase, Observable2 failures, CarouselAction action) {
        Preconditions3.checkParameter(useCase, "");
        QueryResult result;
        if (action instanceof RefreshAction) {
            result = useCase.repository.query(LensQueries.all);
        } else {
            int bufferSize = QueryResult.bufferSize;
            result = EmptyQueryResult.INSTANCE;
        }
        return new QueryObservable(result).andThen(failures);
    }

    /**
     * Maps one action and the latest lens list to a state. A failure carries its message, a reset
     * keeps the list, a select picks a lens only if the list holds it, a select-first takes the
     * head of the list, and an activate uses the given id without looking it up. Any other action
     * type throws UnmatchedBranchException, so a new action type needs its own branch here.
     */
    public static final CarouselState toState(List lenses, CarouselAction action) {
        CarouselState state;
        if (action instanceof FailureAction) {
            String message = ((FailureAction) action).message;
            state = new FailureState(message);
        } else if (action instanceof ResetAction) {
            Preconditions3.checkValue(lenses, "lenses");
            ActionSource source = ((ResetAction) action).source;
            state = new IdleState(lenses, null, null, null, source, 14);
        } else if (action instanceof SelectLensAction) {
            Preconditions3.checkValue(lenses, "lenses");
            // Select the lens only if it is present in the current list.
            boolean found = false;
            for (Object lens : lenses) {
                if (Preconditions3.areEqual(((InternalLens) lens).id, ((SelectLensAction) action).lensId)) {
                    found = true;
                    break;
                }
            }
            // Example: with lenses a and b, selecting b gives SelectedState(b, lenses, source),
            // while selecting c gives an IdleState that holds no list.
            if (found) {
                SelectLensAction selectLensAction = (SelectLensAction) action;
                NonBlankString lensId = selectLensAction.lensId;
                ActionSource source = selectLensAction.source;
                state = new SelectedState(lensId, lenses, source);
            } else {
                ActionSource source = ((SelectLensAction) action).source;
                state = new IdleState(null, null, null, null, source, 15);
            }
        } else if (action instanceof SelectFirstAction) {
            // An empty list has no first lens, so this falls back to an IdleState without a list.
            if (lenses.isEmpty()) {
                ActionSource source = ((SelectFirstAction) action).source;
                state = new IdleState(null, null, null, null, source, 15);
            } else {
                // Takes the first lens in list order, with empty face lists and the front camera.
                NonBlankString lensId = ((InternalLens) CollectionHelper.first(lenses)).id;
                ActionSource source = ((SelectFirstAction) action).source;
                EmptyFaceList empty = EmptyFaceList.INSTANCE;
                CameraFacing facing = CameraFacing.FRONT;
                state = new FirstSelectedState(lensId, lenses, empty, empty, facing, source);
            }
        } else {
            if (!(action instanceof ActivateLensAction)) {
                throw new UnmatchedBranchException();
            }
            ActivateLensAction activateLensAction = (ActivateLensAction) action;
            NonBlankString lensId = activateLensAction.lensId;
            ActionSource source = activateLensAction.source;
            // The list is checked, but the activated id is not matched against it, unlike
            // SelectLensAction.
            Preconditions3.checkValue(lenses, "lenses");
            EmptyFaceList empty = EmptyFaceList.INSTANCE;
            CameraFacing facing = CameraFacing.FRONT;
            state = new ActivatedState(lensId, lenses, empty, empty, facing, source);
        }
        return state;
    }

    /**
     * Emits the trigger before the source's own items, so the refresh action reaches queryLenses
     * first.
     */
    public static final StreamSource continueWith(Observable2 source, Object trigger) {
        return source.startWith(trigger);
    }

    /**
     * Binds one fixed lens list to every replayed action; each new list produces a new mapping
     * stream.
     */
    public static final StreamSource mapActions(Observable2 replayedActions, List lenses) {
        Preconditions3.checkParameter(replayedActions, "$replayedActions");
        return replayedActions.map(action -> toState(lenses, (CarouselAction) action));
    }

    /**
     * Predicate that invoke uses to split failure actions off the relay.
     */
    public static final boolean isFailure(CarouselAction action) {
        return action instanceof FailureAction;
    }

    /**
     * Predicate that picks out refresh actions, of which invoke takes only the first.
     */
    public static final boolean isRefresh(CarouselAction action) {
        return action instanceof RefreshAction;
    }
}
