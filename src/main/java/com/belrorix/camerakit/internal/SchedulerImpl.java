package com.belrorix.camerakit.internal;

import unnamed.*;

/** A scheduler that runs its work on one background thread. */
public final class SchedulerImpl extends Scheduler {
    /** The factory of the default scheduler's threads. */
    public static final java.util.concurrent.ThreadFactory DEFAULT = java.util.concurrent.Executors.defaultThreadFactory();

    public final java.util.concurrent.ThreadFactory threadFactory;
    private final Scheduler delegate = new SingleScheduler();

    public SchedulerImpl(java.util.concurrent.ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
