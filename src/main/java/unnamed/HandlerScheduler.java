/*
 * Scheduler that runs work on an Android Handler. scheduleDirect posts each action after its
 * delay, and createWorker hands the same handler to a HandlerWorker. Both constructors set async
 * to false.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final boolean async;
    public final Handler handler;

    /** The component whose work this is: direct tasks run in its context (null: none). */
    public final QualifiedName context;

    public HandlerScheduler(Handler handler) {
        super();
        this.handler = handler;
        this.async = false;
        this.context = null;
    }

    public HandlerScheduler(Handler handler, QualifiedName context) {
        super();
        this.handler = handler;
        this.async = false;
        this.context = context;
    }

    @Override
    public final Disposable scheduleDirect(Runnable action, long delay, TimeUnit unit) {
        if(action == null) {
            throw new NullPointerException("run == null");
        }

        if(unit == null) {
            throw new NullPointerException("unit == null");
        }

        // Wrapping happens before the onSchedule hook, so the hook receives the context-bound
        // runnable.
        if (this.context != null) {
            action = ContextRunnables.wrap(action, this.context);
        }
        action = Preconditions2.onSchedule(action);
        // The ScheduledRunnable3 is both what gets posted and the Disposable returned. The delay
        // is converted to milliseconds, and TimeUnit.toMillis saturates instead of overflowing.
        ScheduledRunnable3 scheduled = new ScheduledRunnable3(this.handler, action);
        this.handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }
}
