/*
 * Queues writes, flushes and closes as tasks on a TaskExecutor instead of doing them on the
 * caller's thread. write appends the caller's bytes to the shared buffer under lock and queues one
 * WriteRunnable at a time. flush queues at most one FlushRunnable, and close queues one
 * CloseRunnable. Each task gets this sink. The flags writeScheduled and flushScheduled stop
 * duplicate tasks and stay set until resetWriteScheduled or resetFlushScheduled clears them. The
 * delegate and socket fields are public and are not assigned here.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class AsyncSink implements Sink {
    /**
     * Guards buffer, writeScheduled and flushScheduled in write and flush, and makes checking a
     * flag and setting it one step.
     */
    public final Object lock;
    public final TaskExecutor executor;
    public final Buffer buffer;
    /**
     * True from the moment write queues a WriteRunnable until resetWriteScheduled clears it.
     */
    public boolean writeScheduled;
    public boolean flushScheduled;
    public boolean closed;
    public Sink delegate;
    public Socket socket;
    public final ExceptionHandler exceptionHandler;

    @Override
    public final void write(Buffer source, long byteCount) {
        LensesUtils.requireNonNullWithMessage(source, "source");
        // Writes after close fail with an IOException, thrown unchecked through sneakyThrow
        // because write declares no checked exception.
        if (this.closed) {
            throw sneakyThrow(new IOException("closed"));
        } else {
            SharedInstances impl = PerfMarkLoader.impl;

            try {
                synchronized(this.lock) {
                    this.buffer.write(source, byteCount);
                    // The bytes are already in the buffer, so a pending write or flush will pick
                    // them up. For example, two writes before the task runs queue only one
                    // WriteRunnable. A byteCount of 0 on an empty buffer queues nothing.
                    if (this.writeScheduled || this.flushScheduled || this.buffer.size() <= 0L) {
                        return;
                    }

                    // Set while still holding the lock, so only one of several racing writers goes
                    // on to queue a task.
                    this.writeScheduled = true;
                }

                TaskExecutor executor = this.executor;
                WriteRunnable r = new WriteRunnable(this);
                // The runnable is added to runQueue before schedule is called, in the same order
                // used by flush and close.
                executor.runQueue.add(LensesUtils.requireNonNullWithMessage(r, "'r' must not be null."));
                executor.schedule(r);
                return;
            } finally {
                SharedInstances implAfter = PerfMarkLoader.impl;
            }

        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw sneakyThrow(new IOException("closed"));
        } else {
            SharedInstances impl = PerfMarkLoader.impl;

            try {
                synchronized(this.lock) {
                    // Repeated flushes collapse into one pending FlushRunnable until
                    // resetFlushScheduled runs.
                    if (this.flushScheduled) {
                        return;
                    }

                    this.flushScheduled = true;
                }

                TaskExecutor executor = this.executor;
                FlushRunnable r = new FlushRunnable(this);
                executor.runQueue.add(LensesUtils.requireNonNullWithMessage(r, "'r' must not be null."));
                executor.schedule(r);
                return;
            } finally {
                SharedInstances implAfter = PerfMarkLoader.impl;
            }

        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
        // A second close does nothing, so only one CloseRunnable is ever queued.
        if (!this.closed) {
            this.closed = true;
            TaskExecutor executor = this.executor;
            CloseRunnable r = new CloseRunnable(this);
            executor.runQueue.add(LensesUtils.requireNonNullWithMessage(r, "'r' must not be null."));
            executor.schedule(r);
        }
    }

    public AsyncSink(TaskExecutor executor, ExceptionHandler exceptionHandler) {
        this.lock = new Object();
        this.buffer = new Buffer();
        this.executor = LensesUtils.requireNonNullWithMessage(executor, "executor");
        this.exceptionHandler = LensesUtils.requireNonNullWithMessage(exceptionHandler, "exceptionHandler");
    }

    /**
     * Clears the flag so the next write can queue a new task. It always returns false.
     */
    public static boolean resetWriteScheduled(AsyncSink sink) {
        sink.writeScheduled = false;
        return false;
    }

    public static boolean resetFlushScheduled(AsyncSink sink) {
        sink.flushScheduled = false;
        return false;
    }

    // Throws a checked exception from methods that do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that does not declare it.
        throw (T) thrown;
    }
}
