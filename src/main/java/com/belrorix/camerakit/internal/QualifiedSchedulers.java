package com.belrorix.camerakit.internal;

import unnamed.Scheduler;
import unnamed.ScheduledExecutor;

/**
 * The executors of one callsite of the SDK: the work of the feature that {@link #qualifier} names
 * runs on these.
 */
public abstract class QualifiedSchedulers {
    public final AttributedFeatureLogger qualifier;

    public QualifiedSchedulers(AttributedFeatureLogger callsite) {
        this.qualifier = callsite;
    }

    public abstract Scheduler getCoreHelper();

    public abstract ScheduledExecutor getFirstExecutor();

    public abstract ScheduledExecutor getSecondExecutor();

    public abstract ScheduledExecutor getThirdExecutor();

    public abstract ScheduledExecutor getFifthExecutor();

    public abstract ScheduledExecutor getProcessor();

    /** The scheduler that streams of this callsite are observed on: the core helper's. */
    public Scheduler observable() {
        return getCoreHelper();
    }
}
