/*
 * Reduces a lens state and an action to the next state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateReducer<T1, T2, R> implements BiMapper {
    public final StateModule module;

    @Override
    public final Object apply(Object obj, Object obj2) {
        LensState g = (LensState) obj;
        LensAction x = (LensAction) obj2;
        new StringBuilder("getStatesObservable(); state -> ").append(g).append("; action -> ").append(x);
        // Start and reset are delegated to StateModule. Stop turns ResetState into IdleState2 and
        // IdleState2 into EmptyLensesSource2. Any other pair yields UnknownState, except that
        // EmptyLensesSource2 stays unchanged.
        if (Preconditions.areEqual(x, ActionStart.INSTANCE)) {
            return StateModule.onStart(g);
        }
        if (x == ActionStop.INSTANCE && Preconditions.areEqual(g, ResetState.INSTANCE)) {
            return IdleState2.INSTANCE;
        }
        if (x != ActionStop.INSTANCE || !Preconditions.areEqual(g, IdleState2.INSTANCE)) {
            if (Preconditions.areEqual(x, ActionReset.INSTANCE)) {
                return StateModule.onReset(g);
            }
            if (!Preconditions.areEqual(g, EmptyLensesSource2.INSTANCE)) {
                return UnknownState.INSTANCE;
            }
        }
        return EmptyLensesSource2.INSTANCE;
    }

    public StateReducer(StateModule module) {
        this.module = module;
    }
}
