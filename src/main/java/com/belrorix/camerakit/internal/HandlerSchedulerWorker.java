/*
 * Schedules tasks on a Handler's thread and cancels them on disposal. Each message is tagged with
 * this worker, so d() can drop every pending message at once.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;
import java.util.concurrent.TimeUnit;

/**
 * A worker that posts its tasks to a Handler, as asynchronous messages when asked.
 */
public final class HandlerSchedulerWorker extends TaskWorker {
    public final Handler b;
    public final boolean c;
    /**
     * Volatile, because disposal may come from a thread other than the scheduling one.
     */
    public volatile boolean d;

    public HandlerSchedulerWorker(Handler handler, boolean async) {
        this.b = handler;
        this.c = async;
    }

    @Override
    public final DisposableHandle a(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.d) {
            return DisposedDisposable.INSTANCE;
        }
        HandlerDisposableRunnable scheduled = new HandlerDisposableRunnable(this.b, run);
        Message message = Message.obtain(this.b, scheduled);
        // This tag is what removeCallbacksAndMessages(this) in d() matches.
        message.obj = this;
        if (this.c) {
            message.setAsynchronous(true);
        }
        // The delay is cut to whole milliseconds, so 1500 microseconds waits 1 ms.
        this.b.sendMessageDelayed(message, unit.toMillis(delay));
        // A d() that runs while the message is being posted could miss it, so the flag is read
        // again and the callback removed.
        if (this.d) {
            this.b.removeCallbacks(scheduled);
            return DisposedDisposable.INSTANCE;
        }
        return scheduled;
    }

    @Override
    public final void d() {
        this.d = true;
        this.b.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean s() {
        return this.d;
    }
}
