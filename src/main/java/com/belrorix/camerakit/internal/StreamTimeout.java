package com.belrorix.camerakit.internal;

/** The deadline and the timeout of a stream's reads and writes; {@link #NONE} has neither. */
public class StreamTimeout {
    public static final StreamTimeout NONE = new StreamTimeout();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public StreamTimeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public StreamTimeout clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }
}
