/*
 * Maps a ComponentProvider to its face tracker updates, folded by PerformanceStateReducer starting
 * from InitialPerformanceState. Each call makes a new AtomicBoolean shared by that reducer and the
 * OnceRunnable run in doFinally, so no flag is shared between providers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutMapper<T, R> implements ThrowingFunction {
    public static final TimeoutMapper INSTANCE;

    @Override
    public final Object apply(Object t) {

        ComponentProvider param = (ComponentProvider) t;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        return param.getFaceTracker().updates().scan(InitialPerformanceState.INSTANCE, new PerformanceStateReducer(atomicBoolean, param)).doFinally(new OnceRunnable(atomicBoolean, param));
    }

    static {
        TimeoutMapper timeoutMapper = new TimeoutMapper();

        INSTANCE = timeoutMapper;
    }
}
