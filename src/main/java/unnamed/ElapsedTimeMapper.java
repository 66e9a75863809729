/*
 * Ignores its input and returns, boxed as a Long, the runtime clock's current milliseconds minus
 * the start time given at construction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps any item to the milliseconds elapsed since {@link #startTimeMillis}.
 */
public final class ElapsedTimeMapper<T, R> implements ThrowingFunction {
    public final CombinedLatestMapper source;
    public final long startTimeMillis;

    public ElapsedTimeMapper(CombinedLatestMapper source, long startTimeMillis) {
        this.source = source;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object apply(Object obj) {
        // The clock is reached through source.owner.runtime on each call, so the results grow as
        // time passes.
        return this.source.owner.runtime.clock.now(TimeUnit.MILLISECONDS) - this.startTimeMillis;
    }
}
