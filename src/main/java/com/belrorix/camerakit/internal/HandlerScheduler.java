/*
 * Runs work on the thread behind an Android Handler. createWorker hands the same handler and
 * callsite logger to a HandlerWorker. scheduleDirect wraps the runnable with the callsite, passes
 * it through Preconditions2.onSchedule, wraps that in a ScheduledRunnable3 bound to the handler,
 * and posts it with a delay.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class HandlerScheduler extends Scheduler {
    public static final int DEFAULT_VALUE;
    public final AttributedFeatureLogger callsite;
    public final Handler handler;

    static {
        DEFAULT_VALUE = 0;
    }

    public HandlerScheduler(Handler handler, AttributedFeatureLogger callsite, String name) {
        this.handler = handler;
        this.callsite = callsite;
        if (name == null) {
            threadName(handler);
        }
    }

    /**
     * Falls back to "UNKNOWN" when the handler has no looper, the looper has no thread, or the
     * thread's name is empty.
     */
    public static String threadName(Handler handler) {
        Thread thread;
        Looper looper = handler.getLooper();
        if (looper == null || (thread = looper.getThread()) == null) {
            return "UNKNOWN";
        }
        String name = thread.getName();
        return !name.isEmpty() ? name : "UNKNOWN";
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, callsite);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        AttributedFeatureLogger callsite = this.callsite;
        Preconditions3.c(callsite, "callsite");
        Runnable wrap = RunnableCallsites.wrap(runnable, callsite, null);
        Handler handler = this.handler;
        ScheduledRunnable3 scheduledRunnable = new ScheduledRunnable3(handler, Preconditions2.onSchedule(wrap));
        // Negative delays are clamped to zero: a delay of -2 seconds gives -2000 ms, which is
        // posted as 0.
        handler.postDelayed(scheduledRunnable, Math.max(0L, unit.toMillis(delay)));
        return scheduledRunnable;
    }
}
