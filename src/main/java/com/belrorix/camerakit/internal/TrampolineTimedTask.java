package com.belrorix.camerakit.internal;

/**
 * A task queued on a trampoline: b the action, c the time to run it, d its sequence number, e set once it
 * is disposed. Ordered by time, then by sequence.
 */
public final class TrampolineTimedTask implements Comparable<TrampolineTimedTask> {
    public final Runnable b;
    public final long c;
    public final int d;
    public volatile boolean e;

    public TrampolineTimedTask(Runnable run, long execTime, int count) {
        this.b = run;
        this.c = execTime;
        this.d = count;
    }

    @Override
    public final int compareTo(TrampolineTimedTask that) {
        int result = Long.compare(this.c, that.c);
        if (result == 0) {
            return Integer.compare(this.d, that.d);
        }
        return result;
    }
}
