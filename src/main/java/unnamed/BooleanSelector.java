/*
 * Combines a shown state with a dismissed flag: true yields DismissedState.INSTANCE, and false
 * passes the state through unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BooleanSelector<T1, T2, R> implements BiFunction2<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Boolean dismissed = (Boolean) t2;
        BaseShownState state = (BaseShownState) t1;
        if (dismissed.booleanValue()) {
            return (R) DismissedState.INSTANCE;
        }
        return (R) state;
    }
}
