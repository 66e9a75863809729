/*
 * Executor that runs submitted tasks one after another through a shared queue that
 * SerialExecutorDrainer empties. While the paused flag is set, tasks accumulate in the queue
 * without being drained. The executor also carries a name and wraps a scheduled executor that it
 * passes to its forwarding base.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class SerialExecutor extends ForwardingScheduledExecutor
        implements TaskQueueInfo, NamedScheduledExecutor, NamedComponent {

    public final String name;
    public final ConcurrentLinkedQueue queue;

    public final SerialExecutorDrainer drainer;
    public final AtomicBoolean paused;
    public final ScheduledExecutorService delegate;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getIdleTimeout() {
        // Despite the method name, this returns the current count of queued tasks.
        return queue.size();
    }

    @Override
    public void execute(Runnable command) {
        Preconditions3.checkNotNull(command, "command");
        // The task is queued before the pause check, so a task submitted while paused is kept
        // rather than dropped.
        queue.offer(command);
        if (!paused.get()) {
            drainer.drain();
        }
    }

    public SerialExecutor(NamedScheduledExecutor executorService, boolean startPaused,
            String name) {
        super(executorService);
        Preconditions3.checkNotNull(executorService, "executorService");
        Preconditions3.checkNotNull(name, "name");

        this.delegate = executorService;
        this.name = name;
        this.queue = new ConcurrentLinkedQueue();
        // The drainer receives this executor, so it shares the same queue and state.
        this.drainer = new SerialExecutorDrainer(this);
        this.paused = new AtomicBoolean(startPaused);
    }
}
