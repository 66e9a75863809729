/*
 * Maps a ProgressStatus to a source of lens results, using the state held by a
 * LensListeningMapper. With a target set, IN_PROGRESS looks the target up in the lens repository.
 * PENDING starts a millisecond timer on the timer scheduler and flat-maps its result through
 * TimerResultMapper. COMPLETED gives an empty source.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class ProgressStateMapper2<T, R> implements ThrowingFunction {
    public final LensListeningMapper listeningMapper;

    public ProgressStateMapper2(LensListeningMapper lensListeningMapper) {
        this.listeningMapper = lensListeningMapper;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProgressStatus status = (ProgressStatus) obj;
        // Only a set target yields a status-dependent source; otherwise an empty source is returned.
        if (listeningMapper.target != null) {
            // Without a target, every status falls through to the empty source below and never
            // reaches the default branch.
            switch (status) {
                case IN_PROGRESS:
                    return listeningMapper.lensComponent.lensRepository().lookup().find(listeningMapper.target).asObservable();
                case PENDING: {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    TaskScheduler scheduler = listeningMapper.schedulers.timer.scheduler();
                    // The null checks run before the timer is built, so a missing scheduler fails
                    // here with "scheduler is null".
                    NullChecks.requireNonNull(unit, "unit is null");
                    NullChecks.requireNonNull(scheduler, "scheduler is null");
                    DelayedValue timer = AssemblyHooks.onAssembly(new TimerValue(unit, scheduler));
                    // TimerResultMapper receives this instance, whose public listeningMapper field
                    // it can read.
                    TimerResultMapper resultMapper = new TimerResultMapper<>(this);
                    NullChecks.requireNonNull(resultMapper, "mapper is null");
                    return AssemblyHooks.onAssembly(new FlatMappedValue(timer, resultMapper));
                }
                case COMPLETED:
                    break;
                default:
                    // Reached only when a target is set and the status is outside the three
                    // handled cases.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return AssemblyHooks.onAssembly(EmptySource.INSTANCE);
    }
}
