/*
 * Measures elapsed time in nanoseconds read from SystemTicker. start() records a reading; while
 * running, elapsed time is the reading since then plus accumulated, and once not running it is
 * accumulated alone. elapsed converts that total to any TimeUnit, and toString scales it to the
 * largest unit holding at least one whole count. reset() clears accumulated and the running flag
 * but leaves startTime as it was.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

    public final SystemTicker ticker = SystemTicker.INSTANCE;

    public boolean running;
    public long startTime;
    public long accumulated;

    public Stopwatch() {
    }

    @Override public final String toString() {
        long nanos = elapsedNanos();

        TimeUnit unit = chooseUnit(nanos);
        // Dividing by the nanoseconds in one unit gives a fractional count: 90,000,000,000 ns
        // picks MINUTES, and 90e9 / 60e9 = 1.5, shown as "1.5 min".
        double value = (double) nanos / NANOSECONDS.convert(1, unit);

        return NumberFormats.formatCompact(value) + " " + abbreviate(unit);
    }

    private static TimeUnit chooseUnit(long nanos) {
        // Checks units from largest to smallest, so the first with a nonzero truncated count wins:
        // 999 ns stays NANOSECONDS, and 1,000 ns becomes MICROSECONDS.
        if (DAYS.convert(nanos, NANOSECONDS) > 0) {
            return DAYS;
        }
        if (HOURS.convert(nanos, NANOSECONDS) > 0) {
            return HOURS;
        }
        if (MINUTES.convert(nanos, NANOSECONDS) > 0) {
            return MINUTES;
        }
        if (SECONDS.convert(nanos, NANOSECONDS) > 0) {
            return SECONDS;
        }
        if (MILLISECONDS.convert(nanos, NANOSECONDS) > 0) {
            return MILLISECONDS;
        }
        if (MICROSECONDS.convert(nanos, NANOSECONDS) > 0) {
            return MICROSECONDS;
        }
        return NANOSECONDS;
    }

    private static String abbreviate(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "";
            case MICROSECONDS:
                return "";
            case MILLISECONDS:
                return "";
            case SECONDS:
                return "";
            case MINUTES:
                return "min";
            case HOURS:
                return "";
            case DAYS:
                return "";
            default:
                throw new AssertionError();
        }
    }

    private long elapsedNanos() {
        // startTime only counts while running; the subtraction measures the current run, and
        // accumulated adds the earlier total.
        return running ? SystemTicker.read() - startTime + accumulated : accumulated;
    }

    /**
     * Returns the current elapsed time shown on this stopwatch, expressed in {@code desiredUnit}.
     *
     * @param desiredUnit
     *         the unit to convert the elapsed time to
     *
     * @return the time shown on this stopwatch in the given unit
     */
    public final long elapsed(TimeUnit desiredUnit) {
        // TimeUnit.convert truncates, so 1,999,999 ns asked for in MILLISECONDS gives 1.
        return desiredUnit.convert(elapsedNanos(), NANOSECONDS);
    }

    public final Stopwatch start() {
        // Guards against starting while already running; startTime is set only after this check
        // passes.
        Checks.requireStateWithMessage(!running, "This stopwatch is already running.");
        running = true;
        startTime = SystemTicker.read();
        return this;
    }

    public final Stopwatch reset() {
        // Clearing running here means a following start() passes its check.
        accumulated = 0;
        running = false;
        return this;
    }
}
