package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one after another for one user of a {@link Scheduler}; disposing it drops the tasks not yet run.
 */
public abstract class Worker implements Disposable {

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /** The current time in {@code unit}. */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
