/*
 * Holds a timeout length and an optional deadline on the System.nanoTime scale. The setters return
 * this so calls can be chained. throwIfReached checks interruption first, then the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout and a deadline for I/O: throwIfReached fails once the deadline has passed or the thread was
 * interrupted.
 */
public class Timeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout timeout(long timeoutNanos) {
        // Zero is accepted and is also what clearTimeout sets; only negative values are rejected.
        if (timeoutNanos < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeoutNanos);
        }
        this.timeoutNanos = timeoutNanos;
        return this;
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        return timeout(unit.toNanos(timeout));
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        // Reading the deadline without one set is an error, so callers check hasDeadline first.
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        // Thread.interrupted clears the flag, so it is set again before throwing, and callers
        // still see the interruption.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // The difference is compared with 0 so that nanoTime wraparound still orders correctly; a
        // deadline of 100 at time 150 gives -50 and throws.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
