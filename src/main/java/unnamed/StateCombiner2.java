package unnamed;

import com.belrorix.camerakit.internal.ExplorerButtonState;
import com.belrorix.camerakit.internal.HiddenExplorerButtonState;

public final class StateCombiner2<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public R apply(T1 state, T2 enabled) {
        boolean evalEnabled = (Boolean) enabled;
        ExplorerButtonState currentState = (ExplorerButtonState) state;
        // When enabled is true, a new HiddenExplorerButtonState(false) replaces the current state.
        return (R) (evalEnabled ? new HiddenExplorerButtonState(false) : currentState);
    }
}
