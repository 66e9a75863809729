/*
 * Folds each AuthEvent into a PerformanceState, starting and stopping CPU and GPU tracking. The
 * shared pending flag is flipped with compareAndSet, so only one profiling session can start
 * before it finishes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PerformanceStateReducer<T1, T2, R> implements BiFunction {
    public final AtomicBoolean pending;
    public final ComponentProvider tracker;

    public PerformanceStateReducer(AtomicBoolean atomicBoolean, ComponentProvider permissionGate) {
        this.pending = atomicBoolean;
        this.tracker = permissionGate;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PerformanceState state = (PerformanceState) obj;
        AuthEvent event = (AuthEvent) obj2;
        // A ContentItemType starts tracking only if none is pending; otherwise the state is
        // returned unchanged.
        if (event instanceof ContentItemType) {
            if (this.pending.compareAndSet(false, true)) {
                LensUtils.startPerformanceTracking(this.tracker.getPermissionGate(), Preconditions2.setOf(new MetricType[]{PerformanceCategory.PRODUCTION_PERFORMANCE_CPU, PerformanceCategory.PRODUCTION_PERFORMANCE_GPU}));
                state = new ProfilingInitiatedEvent(((ContentItemType) event).lensId);
            } else {
                return state;
            }
        } else {
            // Any other event clears a finished result to IdleState and leaves every other state
            // as it was.
            if (!(event instanceof InitiatedRequests) && !(event instanceof TurnedOff)) {
                if (!(state instanceof ProfilingResult)) {
                    return state;
                }
            } else if (state instanceof ProfilingInitiatedEvent) {
                // Only the call that clears the flag reads the report. If the flag was already
                // clear, control falls through to IdleState.
                if (this.pending.compareAndSet(true, false)) {
                    Report finish = this.tracker.getPermissionGate().finish();
                    ProfilingInitiatedEvent initiated = (ProfilingInitiatedEvent) state;
                    return new ProfilingResult(initiated.lensId, finish.topLevelCpuProfile, finish.topLevelGpuProfile, finish.rawData);
                }
            } else if (!(state instanceof ProfilingResult)) {
                return state;
            }
            state = IdleState.INSTANCE;
        }
        return state;
    }
}
