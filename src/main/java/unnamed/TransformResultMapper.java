/*
 * Turns each LensAction into an observable of its result. An unlock goes through the repository
 * and is mapped with ToggleMapper. Activate and idle actions are wrapped by BridgedObservable.c as
 * LensActivated or LensIdle.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TransformResultMapper<T, R> implements ValueFunction {
    public final ObservableBuilderInvoker owner;


    public TransformResultMapper(ObservableBuilderInvoker invoker) {
        this.owner = invoker;
    }

    @Override
    public final Object a(Object o) {
        LensAction action = (LensAction) o;
        
        if (action instanceof UnlockEvent) {
            
            // The unlock is requested for the event's lensId, and ToggleMapper receives the
            // original action.
            return owner.parent.repository.unlock(((UnlockEvent) action).lensId).d(new ToggleMapper(action)).f();
        } else if (action instanceof ActivateAction) {
            
            return BridgedObservable.c(new LensActivated(((ActivateAction) action).lens));
        } else if (action instanceof IdleState2) {
            
            return BridgedObservable.c(LensIdle.INSTANCE);
        } else {
            
            // Any other action type, including null, throws NoMatchingBranchException, because
            // every instanceof test fails.
            throw new NoMatchingBranchException();
        }
    }
}
