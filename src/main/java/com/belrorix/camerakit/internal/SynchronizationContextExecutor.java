package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SynchronizationContextExecutor implements Executor
{
    public final ConcurrentLinkedQueue queue;
    public final AtomicReference drainingThread;
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public SynchronizationContextExecutor(UncaughtHandlerSource uncaughtExceptionHandlerSource)
    {
        this.queue = new ConcurrentLinkedQueue();
        this.drainingThread = new AtomicReference();
        this.uncaughtHandler = (Thread.UncaughtExceptionHandler)
                Preconditions2.checkNotNull(uncaughtExceptionHandlerSource, "uncaughtExceptionHandler");
    }

    /**
     * Adds a task to the queue; it runs on the next call of {@link #drain()}.
     */
    public void enqueue(Runnable runnable)
    {
        this.queue.add(Preconditions2.checkNotNull(runnable, "runnable is null"));
    }

    /**
     * Runs queued tasks on the calling thread unless another thread is already draining.
     * Exceptions thrown by a task go to the uncaught exception handler.
     */
    public void drain()
    {
        Runnable t;
        do {
            if (!this.drainingThread.compareAndSet((Object)null, Thread.currentThread())) {
                return;
            }

            try {
                while((t = (Runnable)this.queue.poll()) != null) {
                    try {
                        t.run();
                    } catch (Throwable e) {
                        this.uncaughtHandler.uncaughtException(Thread.currentThread(), e);
                    }
                }
            } finally {
                this.drainingThread.set((Object)null);
            }
        } while(!this.queue.isEmpty());
    }

    /**
     * Fails unless called from the thread that is currently draining the queue.
     */
    public void checkCalledFromContext() {
        Preconditions2.checkState("Not called from the SynchronizationContext", Thread.currentThread() == this.drainingThread.get());
    }

    @Override
    public void execute(Runnable runnable) {
        this.enqueue(runnable);
        this.drain();
    }
}
