/*
 * Scheduler that runs work on an Android Handler's thread: a() hands out a worker bound to the
 * same handler, while the delayed a(...) posts a single task directly.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends SchedulerBase {

    public final Handler handler;

    public HandlerScheduler2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final TaskWorker a() {
        return new HandlerSchedulerWorker(handler, true);
    }

    @Override
    public final DisposableHandle a(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        HandlerDisposableRunnable scheduledRunnable = new HandlerDisposableRunnable(handler, run);
        // The wrapper is the message callback, so it runs on the handler's looper; asynchronous
        // messages are not held back by synchronization barriers.
        Message message = Message.obtain(handler, scheduledRunnable);
        message.setAsynchronous(true);
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms and anything below 1 ms
        // is sent with no delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduledRunnable;
    }
}
