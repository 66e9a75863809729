/*
 * Combines a view state with a flag. True yields ClosedState.INSTANCE, and false passes the state
 * through unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SelectHiddenFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Boolean bool = (Boolean) t2;
        ViewState state = (ViewState) t1;
        return bool.booleanValue() ? (R) ClosedState.INSTANCE : (R) state;
    }
}
