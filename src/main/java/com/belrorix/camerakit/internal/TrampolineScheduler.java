package com.belrorix.camerakit.internal;

/**
 * The scheduler that runs tasks on the calling thread, one after another: {@link #d} is the one instance.
 */
public final class TrampolineScheduler extends SchedulerBase {
    public static final TrampolineScheduler d = new TrampolineScheduler();

    @Override
    public TaskWorker a() {
        return new TrampolineWorker();
    }
}
