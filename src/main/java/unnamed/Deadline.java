package unnamed;

/**
 * The time by which a call must be done: a point on the system's nano time, {@code timeoutNanos}
 * after the reading it was made from.
 */
public final class Deadline {
    /** The clock that deadlines are made against. */
    public static final NanoClock SYSTEM_CLOCK = NanoClock.INSTANCE;

    /** The nano time at which the deadline passes. */
    public final long deadlineNanos;

    public Deadline(long nowNanos, long timeoutNanos) {
        this.deadlineNanos = nowNanos + timeoutNanos;
    }
}
