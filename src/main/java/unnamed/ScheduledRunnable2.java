/*
 * Defers work to a SynchronizationContext: run does not call the delegate but hands the scheduled
 * handle to context.execute. The delegate is kept so that toString names the wrapped work.
 */
package unnamed;

public class ScheduledRunnable2 implements Runnable {
    public final SynchronizationContext context;
    public final ScheduledHandle handle;
    public final Runnable delegate;

    public ScheduledRunnable2(SynchronizationContext context2, ScheduledHandle scheduledHandle, Runnable runnable) {
        this.context = context2;
        this.handle = scheduledHandle;
        this.delegate = runnable;
    }

    @Override
    public void run() {
        this.context.execute(this.handle);
    }

    @Override
    public String toString() {
        return this.delegate.toString() + "(scheduled in SynchronizationContext)";
    }
}
