/*
 * Worker that schedules runnables as messages on the scheduler's Handler and tags each message
 * with itself, so dispose can remove all of them in one call. A task is skipped when the worker is
 * disposed or when the scheduler's strategy says to skip its qualified name. The scheduler wraps
 * each runnable with the priority and name, and the disposable it returns is given back to the
 * caller.
 */
package unnamed;

import android.os.Message;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduleWorker extends Worker {
    public final MessageScheduler scheduler;
    public final Priority3 priority;
    public final QualifiedName qualifiedName;
    public volatile boolean disposed;

    public HandlerScheduleWorker(MessageScheduler scheduler, Priority3 priority, QualifiedName qualifiedName) {
        super();
        this.scheduler = scheduler;
        this.priority = priority;
        this.qualifiedName = qualifiedName;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Removes every pending message whose token is this worker, then posts a cleanup runnable
        // to the same handler.
        this.scheduler.handler.removeCallbacksAndMessages(this);
        this.scheduler.handler.post(new DisposeRunnable(this));
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed || this.scheduler.strategy.shouldSkip(this.qualifiedName)) {
            // Skipped tasks get an empty disposable and nothing is posted.
            return EmptyComponent.INSTANCE;
        }
        Pair2 schedule = this.scheduler.schedule(runnable, this.priority, this.qualifiedName);
        Runnable runnable2 = (Runnable) schedule.first;
        Disposable disposable = (Disposable) schedule.second;
        Message obtain = Message.obtain(this.scheduler.handler, runnable2);
        // The worker is the token used by dispose() to drop its pending messages.
        obtain.obj = this;
        // Messages are marked asynchronous only when tracing is enabled on the scheduler.
        obtain.setAsynchronous(this.scheduler.tracingEnabled);
        // Negative delays are clamped, so -5 ms becomes 0 and the message is queued to run without
        // delay.
        this.scheduler.handler.sendMessageDelayed(obtain, Math.max(0L, timeUnit.toMillis(j)));
        // Checked again after posting, because a dispose running concurrently may have missed this
        // message. The message is then removed here and an empty disposable is returned.
        if (this.disposed) {
            this.scheduler.handler.removeCallbacks(runnable2);
            disposable = EmptyComponent.INSTANCE;
        }
        return disposable;
    }
}
