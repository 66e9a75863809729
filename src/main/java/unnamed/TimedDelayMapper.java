/*
 * Ignores its input and returns a DelayedRequest carrying the stored id and elapsed time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedDelayMapper<T, R> implements ThrowingFunction {
    public final TimedRequestMapper mapper;
    public final NonEmptyString id;
    public final long startTime;

    public TimedDelayMapper(TimedRequestMapper timedRequestMapper, NonEmptyString nonEmptyString, long j) {
        this.mapper = timedRequestMapper;
        this.id = nonEmptyString;
        this.startTime = j;
    }

    @Override
    public final Object apply(Object obj) {
        // The parent clock is read in milliseconds, so startTime has to be a millisecond reading
        // from it; e.g. start 1000 and now 1250 give 250.
        return new DelayedRequest(this.id, this.mapper.parent.clock.now(TimeUnit.MILLISECONDS) - this.startTime);
    }
}
