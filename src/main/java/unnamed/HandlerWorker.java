/*
 * Runs tasks as delayed messages on an Android Handler, marked asynchronous when asked, and wraps
 * each task with the callsite when one is given. Each message carries the worker as its token, so
 * dispose drops every pending task in one call. After dispose, schedule posts nothing and returns
 * EmptyComponent.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import java.util.concurrent.TimeUnit;

/** Runs tasks on a handler's thread until disposed. */
public final class HandlerWorker extends Worker implements Disposable {
    public final Handler handler;
    public final boolean async;
    /**
     * Volatile, so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;

    /** Where the tasks come from: each task is wrapped with it (null: not wrapped). */
    public final com.belrorix.camerakit.internal.Callsite callsite;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
        this.callsite = null;
    }

    public HandlerWorker(Handler handler, com.belrorix.camerakit.internal.Callsite callsite) {
        this.handler = handler;
        this.async = false;
        this.callsite = callsite;
    }

    public final Disposable schedule(Runnable action, long delay, TimeUnit unit) {
        if (action == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // A disposed worker queues nothing.
        if (this.disposed) {
            return EmptyComponent.INSTANCE;
        }
        if (this.callsite != null) {
            action = com.belrorix.camerakit.internal.RunnableCallsites.wrap(action, this.callsite, null);
        }
        action = Preconditions2.onSchedule(action);
        ScheduledRunnable3 scheduled = new ScheduledRunnable3(this.handler, action);
        Message message = Message.obtain(this.handler, scheduled);
        // The worker is the token, so dispose removes all of its tasks at once.
        message.obj = this;
        if (this.async) {
            message.setAsynchronous(true);
        }
        // The delay goes in as milliseconds: 2 SECONDS becomes 2000.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Checked again because dispose can run between the first check and the send; the message
        // just sent is then removed.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return EmptyComponent.INSTANCE;
        }
        return scheduled;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
