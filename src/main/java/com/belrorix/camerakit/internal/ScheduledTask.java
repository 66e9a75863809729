/*
 * Queue entry ordered by time and, for equal times, by lower sequence, so (10, seq 1) runs before
 * (10, seq 2). A null time throws when unboxed, and cancelled is volatile for cross-thread reads.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledTask implements Comparable {
    public final Runnable task;
    public final long time;
    public final int sequence;
    public volatile boolean cancelled;

    public ScheduledTask(Runnable task, Long time, int sequence) {
        this.task = task;
        this.time = time;
        this.sequence = sequence;
    }

    @Override
    public final int compareTo(Object object) {
        ScheduledTask other = (ScheduledTask) object;
        int compare = Long.compare(time, other.time);
        return (compare == 0) ? Integer.compare(sequence, other.sequence) : compare;
    }
}
