package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a scheduler: runs tasks one after another, now or after a delay; disposing it drops the
 * tasks not yet run.
 */
public abstract class TaskWorker implements DisposableHandle {
    public abstract DisposableHandle a(Runnable run, long delay, TimeUnit unit);

    public DisposableHandle b(Runnable run) {
        return a(run, 0L, TimeUnit.NANOSECONDS);
    }
}
