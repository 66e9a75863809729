/*
 * Filters business-metric events by age. create reads the clock once in milliseconds and converts
 * the configured maximum age to milliseconds. It then keeps, in input order, each event whose age
 * is at most that limit. Only the kept list is returned, wrapped in a Signal.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * A {@link ChainFactory} that keeps only the {@link BusinessMetric} events from the input iterable
 * that are not older than {@code maxAge} in {@code maxAgeTimeUnit} time units.
 */
public final class MaxAgeEventFilter implements ChainFactory {

    /**
     * Time base for now. Event timestamps must use the same base for the age comparison to make
     * sense.
     */
    public final ElapsedTimeSource clock;
    public final long maxAge;
    public final TimeUnit maxAgeUnit;

    public MaxAgeEventFilter(long maxAge, TimeUnit maxAgeUnit) {
        // Uses SystemTimeSource.INSTANCE as the clock.
        this(SystemTimeSource.INSTANCE, maxAge, maxAgeUnit);
    }

    public MaxAgeEventFilter(ElapsedTimeSource clock, long maxAge, TimeUnit maxAgeTimeUnit) {
        Preconditions3.checkNotNullParameter(clock, "clock");
        Preconditions3.checkNotNullParameter(maxAgeTimeUnit, "maxAgeTimeUnit");
        this.clock = clock;
        this.maxAge = maxAge;
        this.maxAgeUnit = maxAgeTimeUnit;
    }

    @Override
    public Signal create(Iterable events) {
        Preconditions3.checkNotNullParameter(events, "events");
        // Read once so every event is measured against the same instant.
        long now = this.clock.getElapsed(TimeUnit.MILLISECONDS);
        // For example, maxAge 5 with TimeUnit.SECONDS gives 5000 ms. TimeUnit.toMillis saturates
        // at Long.MAX_VALUE instead of overflowing.
        long maxAge = this.maxAgeUnit.toMillis(this.maxAge);
        ArrayList recentMetrics = new ArrayList<>();
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            Object event = iterator.next();
            // Inclusive bound: with now 10000 and a limit of 5000, an event at 5000 is kept and
            // one at 4999 is dropped. A timestamp later than now gives a negative age and is kept.
            // Each element is cast to BusinessMetric, so any other type throws ClassCastException.
            if (now - ((BusinessMetric) event).getTimestamp() <= maxAge) {
                recentMetrics.add(event);
            }
        }

        List expired = CollectionHelper.subtract(events, (List) recentMetrics);
        if (!expired.isEmpty()) {
            expired.size();
            Objects.toString(maxAgeUnit);
            CollectionHelper.joinToString(expired, "\n", null, null, null, 62);
        }
        return Signal.of(recentMetrics);
    }
}
