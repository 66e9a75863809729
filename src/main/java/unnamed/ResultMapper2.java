/*
 * Singleton mapper from an AuthEvent to an Observable2 of lens activation state. Each of five
 * event types has its own branch, and any other type throws ProcessorException.
 */
package unnamed;

public final class ResultMapper2 extends AbstractLambda implements Action {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    public ResultMapper2() {
        super(1);
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        ActivatedResultWithLensState activatedResultWithLensState;
        AuthEvent authEvent = (AuthEvent) obj;
        Observable2 observable;
        // InitiatedRequests and ContentItemType both produce a WithLens result for the event's
        // lens id with the flag false, emitted as one item.
        if ((authEvent instanceof InitiatedRequests)) {
            activatedResultWithLensState = new ActivatedResultWithLensState(new WithLens(((InitiatedRequests) authEvent).lensId), false);
        } else if ((authEvent instanceof ContentItemType)) {
            activatedResultWithLensState = new ActivatedResultWithLensState(new WithLens(((ContentItemType) authEvent).lensId), false);
        } else if ((authEvent instanceof LoggedInEvent)) {
            // LoggedInEvent is the only case whose flag is true, and it returns its observable
            // directly.
            observable = Observable2.just(new ActivatedResultWithLensState(new WithLens(((LoggedInEvent) authEvent).lensId), true));
            return observable;
        } else if ((authEvent instanceof TurnedOff)) {
            // TurnedOff maps to the wrapped empty observable instead of a state.
            observable = Preconditions2.wrap(EmptyObservable2.EMPTY);
            return observable;
        } else if ((authEvent instanceof ClearRequest)) {
            // ClearRequest produces an IdleEvent result with the flag false.
            activatedResultWithLensState = new ActivatedResultWithLensState(new IdleEvent(), false);
        } else {
            // The exception is thrown from apply itself rather than emitted, so the caller sees it
            // synchronously.
            throw new ProcessorException();
        }
        return Observable2.just(activatedResultWithLensState);
    }
}
