/*
 * BiFunction that builds a new Actions, keeping the current value of the first argument and taking
 * the second argument as its LensAction.
 */
package unnamed;

import com.belrorix.camerakit.internal.LensAction;

public final class StateCombiner<T1, T2, R> implements BiFunction {
    public static final StateCombiner INSTANCE = new StateCombiner<>();

    @Override // unnamed.BiFunction
    public final Object apply(Object obj1, Object obj2) {
        return new Actions(((Actions) obj1).current, (LensAction) obj2);
    }
}
