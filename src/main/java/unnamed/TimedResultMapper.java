/*
 * Maps a Boolean to a Pair2 of that Boolean and the clock's current milliseconds minus the fetch's
 * timeoutMs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedResultMapper<T, R> implements ThrowingFunction {
    public final ScheduledFetch source;

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // For example, a clock at 5000 ms and a timeoutMs of 1500 give 3500, boxed as a Long.
        Long l = this.source.controller.owner.scope.clock.now(TimeUnit.MILLISECONDS) - this.source.timeoutMs;
        return new Pair2(bool, l);
    }

    public TimedResultMapper(ScheduledFetch other) {
        this.source = other;
    }
}
