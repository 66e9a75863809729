/*
 * Records System.nanoTime at start and reports the difference since then in any unit, so start
 * must run before elapsed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Measures time elapsed since start().
 */
public final class ElapsedClock {
    public long startNanos;

    public final void start() {
        this.startNanos = System.nanoTime();
    }

    /**
     * TimeUnit.convert truncates, so 1,999,999 ns elapsed reads as 1 millisecond.
     */
    public final long elapsed(TimeUnit unit) {
        return unit.convert(System.nanoTime() - this.startNanos, TimeUnit.NANOSECONDS);
    }
}
