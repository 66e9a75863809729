/*
 * Returns the current wall-clock time from System.currentTimeMillis, converted to the requested
 * unit, so precision is milliseconds. For example, NANOSECONDS multiplies the reading by
 * 1,000,000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NanoClock implements TimeConverter {

    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public final long getDuration(TimeUnit unit) {
        long time = System.currentTimeMillis();
        return unit.convert(time, TimeUnit.MILLISECONDS);
    }
}
