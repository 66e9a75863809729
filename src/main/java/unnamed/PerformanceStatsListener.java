/*
 * Turns on statistical profiling for the performance categories matching the first processing mode
 * other than NONE, at most once for each shared flag.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PerformanceStatsListener<T> implements ValueConsumer2 {

    public final ProfilingTransformer owner;
    public final AtomicBoolean reported;

    @Override
    public final void accept(final Object t) {
        final ProcessingMode mode = (ProcessingMode) t;

        if (ProcessingMode.NONE != mode) {
            // compareAndSet lets only one call through across all listeners sharing this flag;
            // later modes are ignored even if they differ.
            if (reported.compareAndSet(false, true) && mode != null) {

                MediaSession session;
                Set categories;

                // Example: CPU enables the two CPU categories, GPU the two GPU ones, and CPU_GPU
                // all four; any other mode returns without applying changes.
                switch (mode) {
                    case CPU:
                        session = owner.provider.getSession();
                        categories = SetUtils.setOf(new PerformanceCategory[]{
                                PerformanceCategory.PRODUCTION_PERFORMANCE_CPU,
                                PerformanceCategory.FRAMES_CPU});
                        break;
                    case GPU:
                        session = owner.provider.getSession();
                        categories = SetUtils.setOf(new PerformanceCategory[]{
                                PerformanceCategory.PRODUCTION_PERFORMANCE_GPU,
                                PerformanceCategory.FRAMES_GPU});
                        break;
                    case CPU_GPU:
                        session = owner.provider.getSession();
                        categories = SetUtils.setOf(new PerformanceCategory[]{
                                PerformanceCategory.PRODUCTION_PERFORMANCE_CPU,
                                PerformanceCategory.FRAMES_CPU,
                                PerformanceCategory.PRODUCTION_PERFORMANCE_GPU,
                                PerformanceCategory.FRAMES_GPU});
                        break;
                    default:
                        return;
                }

                // Every category in the chosen set is given the single STATISTICAL profiling mode
                // on the session.
                session.applyChanges(categories, Collections.singleton(ProfilingMode.STATISTICAL));
            }
        }
    }

    public PerformanceStatsListener(final ProfilingTransformer owner,
                                    final AtomicBoolean reported) {
        this.owner = owner;
        this.reported = reported;
    }
}
