/*
 * Reducer over successive TriggerState values that keeps StartState when LoadingState follows it:
 * (Start, Loading) gives Start, and any other pair gives current.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SelectorBiFunction<T1, T2, R> implements BiFunction {
    public static final SelectorBiFunction INSTANCE = new SelectorBiFunction<>();

    @Override
    public final Object apply(Object obj, Object obj1) {
        TriggerState previous = (TriggerState) obj;
        TriggerState current = (TriggerState) obj1;
        return (Intrinsics.areEqual(previous, StartState.INSTANCE) && Intrinsics.areEqual(current, LoadingState.INSTANCE)) ? StartState.INSTANCE : current;
    }
}
