/*
 * Maps a ViewState to a result. IdleState gives EmptyDefaultHolder.INSTANCE, ShownState gives
 * EmptyResult2.INSTANCE, and any other state fails.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateMapper5<T, R> implements ThrowingFunction {
    public static final StateMapper5 INSTANCE = new StateMapper5<>();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        // A non-ViewState input fails here with ClassCastException.
        ViewState viewState = (ViewState) obj;
        if (Intrinsics.areEqual(viewState, IdleState.INSTANCE)) {
            return EmptyDefaultHolder.INSTANCE;
        }
        if (Intrinsics.areEqual(viewState, ShownState.INSTANCE)) {
            return EmptyResult2.INSTANCE;
        }
        // Reached for every other state and for null, since areEqual(null, X) is false for both
        // checks.
        throw new ProcessorException();
    }
}
