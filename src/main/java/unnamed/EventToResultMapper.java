/*
 * Maps each UiEvent to an Observable of the matching UiAction, or to an empty observable when no
 * action applies.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class EventToResultMapper<T, R> implements Function {
    public static final EventToResultMapper INSTANCE = new EventToResultMapper<>();

    @Override
    public final Object apply(Object obj) {
        UiEvent event = (UiEvent) obj;
        UiAction action = null;
        if (event instanceof SingleValueEvent) {
            action = new SingleValueAction(((SingleValueEvent) event).value);
        } else if (event instanceof MultiValueEvent) {
            MultiValueEvent multiValueEvent = (MultiValueEvent) event;
            // The fourth argument is always false for actions built here.
            action = new MultiValueAction(multiValueEvent.first, multiValueEvent.second, multiValueEvent.third, false);
        } else if (event instanceof SignalEvent) {
            action = SignalAction.INSTANCE;
        } else if (!(event instanceof IgnoredEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        if (action != null) {
            Observable observable = Observable.c(action);
            if (observable != null) {
                return observable;
            }
        }
        // Reached for IgnoredEvent and whenever Observable.c returns null.
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
