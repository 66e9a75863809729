package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a scheduler: runs tasks one after another, now or after a delay; disposing it drops the
 * tasks not yet run.
 */
public abstract class ta7 implements e53 {
    public abstract e53 a(Runnable run, long delay, TimeUnit unit);

    public e53 b(Runnable run) {
        return a(run, 0L, TimeUnit.NANOSECONDS);
    }
}
