/*
 * Immutable pairing of a TimedHandleTarget with a timestamp.
 */
package unnamed;

public final class TimedHandle {
    /**
     * True when assertions are disabled for TimedHandleTarget, fixed once at class load.
     */
    static final boolean assertionsOff;
    public final TimedHandleTarget handle;
    public final long timestamp;

    static {
        assertionsOff = !TimedHandleTarget.class.desiredAssertionStatus();
    }

    public TimedHandle(TimedHandleTarget timedHandleTarget, long timestamp) {
        this.handle = timedHandleTarget;
        this.timestamp = timestamp;
    }
}
