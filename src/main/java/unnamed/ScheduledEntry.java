package unnamed;

/** A task queued on the trampoline: it runs in order of time, then of arrival. */
public final class ScheduledEntry implements Comparable<ScheduledEntry> {
    public final Runnable run;
    public final long execTime;
    public final int count;
    public volatile boolean disposed;

    public ScheduledEntry(Runnable run, long execTime, int count) {
        this.run = run;
        this.execTime = execTime;
        this.count = count;
    }

    @Override
    public final int compareTo(ScheduledEntry that) {
        int byTime = Long.compare(this.execTime, that.execTime);
        return byTime != 0 ? byTime : Integer.compare(this.count, that.count);
    }
}
