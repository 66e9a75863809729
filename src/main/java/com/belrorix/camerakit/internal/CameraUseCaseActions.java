/*
 * Builds the camera use case's output stream from its action source. Actions pass two dedup
 * stages, are paired with the action before them, moved to the observe scheduler and mapped to
 * results. Request actions come from a second read of the same source and are merged in, and the
 * merged stream is shared and hidden before it is returned.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraUseCaseActions extends FunctionBase implements ValueProvider {
    public final CameraLensCore useCase;

    public CameraUseCaseActions(CameraLensCore useCase) {
        super(0);
        this.useCase = useCase;
    }

    @Override
    public final Observable2 invoke() {
        CameraLensCore owner = this.useCase;
        Mapper actionsToResult = new ActionsToResultFunction(owner);
        Observable2 filtered = ((Observable2) owner.actionSource.invoke()).filter((ItemPredicate) action -> isAction((Action) action));
        BiMapper firstComparer = this.useCase.firstActionComparer;
        // Consecutive actions that the first comparer reports as equal are dropped before the
        // second comparer sees them.
        Observable2 distinctFirst = filtered.distinctUntilChanged((ItemComparer) (previous, current) -> compareFirst(firstComparer, (Action) previous, (Action) current));
        BiMapper secondComparer = this.useCase.secondActionComparer;
        // The scan starts from ActionPair.EMPTY and skip(1) discards its first emission, so the
        // mapping only receives pairs built from incoming actions.
        Observable2 results = Tracing.traced(owner.transform(Tracing.traced(distinctFirst.distinctUntilChanged((ItemComparer) (previous, current) -> compareSecond(secondComparer, (Action) previous, (Action) current))
                .scan(ActionPair.EMPTY, (pair, action) -> accumulate((ActionPair) pair, (Action) action)).skip(1L).observeOn(this.useCase.schedulers.observeScheduler()),
                Checks.tag("DefaultCameraUseCase:actionsToResult", "LOOK:")).switchMap(pair -> mapActions(actionsToResult, (ActionPair) pair))).transformWith(ResultTransform.INSTANCE),
                Checks.tag("DefaultCameraUseCase:resultDownstream", "LOOK:"));
        // Requests come from a separate call to actionSource, so they bypass the dedup and pairing
        // steps above.
        Observable2 requests = ((Observable2) this.useCase.actionSource.invoke()).filter(new RequestActionFilter()).ofType(AbstractRequest.class);
        CameraLensCore requestOwner = this.useCase;
        return Observable2.merge(results, requests.switchMap(request -> mapRequest(requestOwner, (AbstractRequest) request))).share().hide();
    }

    /**
     * Slides a two-action window: the pair's current action becomes the new previous and the
     * incoming action the new current, e.g. (a0, a1) plus a2 gives (a1, a2). A null action fails
     * the check.
     */
    public static final ActionPair accumulate(ActionPair pair, Action action) {
        Object empty = ActionPair.EMPTY;
        Action current = pair.current;
        Checks.checkNotNullValue(action, "action");
        return new ActionPair(current, action);
    }

    public static final Result mapActions(Mapper actionsToResult, ActionPair pair) {
        Checks.checkNotNullParameter(actionsToResult, "$actionsToResult");
        Checks.checkNotNullValue(pair, "actions");
        return (Result) actionsToResult.invoke(pair);
    }

    public static final Result mapRequest(CameraLensCore owner, AbstractRequest request) {
        Checks.checkNotNullParameter(owner, "");
        Checks.checkNotNullValue(null, "action");
        throw null;
    }

    public static final boolean isAction(Action action) {
        return true;
    }

    /**
     * The comparer's result is cast to Boolean; true marks the two consecutive actions as equal
     * for distinctUntilChanged.
     */
    public static final boolean compareFirst(BiMapper comparer, Action previous, Action current) {
        Checks.checkNotNullParameter(comparer, "");
        return (Boolean) comparer.invoke(previous, current);
    }

    /**
     * Same contract as compareFirst, using the second comparer.
     */
    public static final boolean compareSecond(BiMapper comparer, Action previous, Action current) {
        Checks.checkNotNullParameter(comparer, "");
        return (Boolean) comparer.invoke(previous, current);
    }
}
