/*
 * Runnable fired when a call's deadline passes. It builds a deadline-exceeded status whose
 * description gives the overrun in whole seconds plus diagnostics gathered from the call's stream.
 * Then, only if no cancellation is pending yet, it schedules a cancel task and posts a close
 * notification to the observer on the call executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DeadlineTask implements Runnable {
    public final ExecutorFactory call;
    public final long remainingNanos;
    public final StateObserver observer;

    public DeadlineTask(ExecutorFactory executorFactory, long remainingNanos, StateObserver stateObserver) {
        this.call = executorFactory;
        this.remainingNanos = remainingNanos;
        this.observer = stateObserver;
    }

    @Override
    public final void run() {
        ExecutorFactory call = this.call;
        long remainingNanos = this.remainingNanos;
        DiagnosticsBuilder insight = new DiagnosticsBuilder();
        // Diagnostics are gathered before the message is built so that they can be appended at its
        // end.
        call.stream.appendInsight(insight);
        long abs = Math.abs(remainingNanos);
        TimeUnit unit = TimeUnit.SECONDS;
        // Splits the magnitude into whole seconds and leftover nanoseconds; for -2500000000 this
        // gives 2 and 500000000, and the sign comes back through the '-' prefix below.
        long seconds = abs / unit.toNanos(1L);
        long nanos = Math.abs(remainingNanos) % unit.toNanos(1L);
        StringBuilder builder = new StringBuilder();
        builder.append("deadline exceeded after ");
        if (remainingNanos < 0L) {
            builder.append('-');
        }
        builder.append(seconds).append(String.format("", Long.valueOf(nanos))).append("").append(insight);
        SchedulerHandle status = SchedulerHandle.deadlineExceeded.withDescription(builder.toString());
        // Only the first expiry schedules the cancellation and notifies the observer.
        if (call.cancellationFuture == null) {
            // The cancel task runs after ExecutorFactory.cancelDelayNanos on the deadline
            // scheduler, while the close notification is queued on the call executor at once;
            // storing the future is what makes later runs skip this block.
            call.cancellationFuture = call.deadlineScheduler.schedule(new SafeRunnable(new CancelTask(call, status)), ExecutorFactory.cancelDelayNanos, TimeUnit.NANOSECONDS);
            call.callExecutor.execute(new CloseListenerTask(this.observer, status, call));
        }
    }
}
