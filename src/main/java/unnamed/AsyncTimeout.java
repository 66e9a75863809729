package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/** A timeout that a watchdog fires: {@link #s_} runs when it fires, {@link #i} tells whether it did. */
public abstract class AsyncTimeout {
    private volatile boolean timedOut;

    /** Marks this timeout as fired and runs {@link #s_}. */
    public final void fire() {
        timedOut = true;
        s_();
    }

    /** Whether the timeout fired since the last call; clears the mark. */
    public final boolean i() {
        boolean fired = timedOut;
        timedOut = false;
        return fired;
    }

    /** The exception to throw for a timeout, caused by cause. */
    public IOException a(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Runs when the timeout fires. */
    public void s_() {
    }
}
