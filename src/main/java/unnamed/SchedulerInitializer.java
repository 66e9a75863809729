package unnamed;

import com.belrorix.camerakit.internal.Schedulers2;

/**
 * Makes sure the default schedulers exist before work is scheduled on them.
 */
public final class SchedulerInitializer {
    private SchedulerInitializer() {
    }

    public static void ensureInitialized() {
        Preconditions2.checkNotNull(Schedulers2.singleScheduler, "schedulers");
    }
}
