/*
 * Runnable that takes the registry's lock and, when the attempt has no retries, completes the task
 * callback with the stored executor. It then removes the callback and, once no tasks remain, shuts
 * down the registry's executor service.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final TaskRegistry registry;
    public final TaskAttempt attempt;
    public final TaskCallback callback;
    public final Object executor;

    public TaskRunnable(TaskRegistry taskRegistry, TaskAttempt taskAttempt, TaskCallback taskCallback, Executor executor) {
        this.registry = taskRegistry;
        this.attempt = taskAttempt;
        this.callback = taskCallback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        synchronized (this.registry) {
            // A nonzero retry count makes the run do nothing, leaving the callback registered.
            if (this.attempt.retryCount == 0) {
                try {
                    this.callback.setValue(this.executor);
                } finally {
                    // This runs in finally, so it still happens if setValue throws. Emptying the
                    // task set shuts down the executor service and sets its field to null.
                    this.registry.tasks.remove(this.callback);
                    if (this.registry.tasks.isEmpty()) {
                        this.registry.executorService.shutdown();
                        this.registry.executorService = null;
                    }
                }
            }
        }
    }
}
