/*
 * Consumes triples of lens id, a pair of an applied flag and a latency, and a fallback latency,
 * and reports lens metrics through the owner's tracker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LensLatencyConsumer<T> implements Consumer2 {
    public final ObservableCallable owner;

    @Override
    public final void accept(Object obj) {
        Triple2 triple = (Triple2) obj;
        NonEmptyString lensId = (NonEmptyString) triple.first;
        Pair2 e = (Pair2) triple.second;
        Long c = (Long) triple.third;
        long now = this.owner.tracker.clock.now(TimeUnit.MILLISECONDS);
        boolean booleanValue = ((Boolean) e.first).booleanValue();
        long longValue = ((Number) e.second).longValue();
        // A true flag reports the pair's value as apply latency and keeps the triple's third value
        // for the view check. A false flag replaces that value with the pair's.
        if (booleanValue) {
            this.owner.tracker.latencySink.accept(new Timer2("lens.apply_lens_latency", now, longValue));
        }
        if (!booleanValue) {
            c = Long.valueOf(longValue);
        }
        // Example: 250 ms gives a view event of 0.25 seconds; values under 100 ms send nothing.
        if (c.longValue() >= 100L) {
            this.owner.tracker.viewEventSink.accept(new LensViewEvent(lensId.value, ((double) c.longValue()) / 1000.0d, now));
        }
    }

    public LensLatencyConsumer(ObservableCallable owner) {
        this.owner = owner;
    }
}
