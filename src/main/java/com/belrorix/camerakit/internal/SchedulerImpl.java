package com.belrorix.camerakit.internal;

import unnamed.*;

/** A scheduler that gives each worker a new thread of its own (the rx copy's new-thread scheduler). */
public final class SchedulerImpl extends Scheduler {
    /** The factory of the default scheduler's threads. */
    public static final java.util.concurrent.ThreadFactory DEFAULT = java.util.concurrent.Executors.defaultThreadFactory();

    /** The default scheduler. */
    public static final SchedulerImpl INSTANCE = new SchedulerImpl(DEFAULT);

    public final java.util.concurrent.ThreadFactory threadFactory;

    public SchedulerImpl(java.util.concurrent.ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Worker createWorker() {
        return new ThreadPoolScheduler(threadFactory);
    }
}
