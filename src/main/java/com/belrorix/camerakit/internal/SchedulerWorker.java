package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

/** Runs tasks of one scheduler in order; disposing it cancels the tasks not yet run. */
public abstract class SchedulerWorker implements Disposable {

    public abstract Releasable scheduleNow(Runnable runnable);

    public abstract Releasable scheduleAt(Runnable runnable, long delay, TimeUnit timeUnit);
}
