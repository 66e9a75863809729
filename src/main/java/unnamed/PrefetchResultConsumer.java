/*
 * Handles a prefetch result made of a success flag and a list of lens infos. It measures latency
 * since the start, records a latency metric tagged with the number of lenses that were not
 * restored, disposes the subscription, and passes the flag on.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PrefetchResultConsumer<T> implements ValueConsumer2 {

    public final LensPrefetcher owner;
    public final long startTimeMs;
    public final Disposable subscription;
    public final Consumer consumer;

    @Override
    public void accept(Object value) {
        @SuppressWarnings("unchecked") final Pair2<Boolean, List<LensInfo2>> pair = (Pair2<Boolean, List<LensInfo2>>) value;
        // Unboxing throws NullPointerException if the flag is null.
        boolean result = pair.first;
        List<LensInfo2> prefetchInfos = pair.second;
        // Latency uses the owner's clock in milliseconds, while the metric's own time comes from
        // the owner's timer.
        long prefetchLatencyMs = owner.clock.now(TimeUnit.MILLISECONDS) - startTimeMs;
        List<LensInfo2> counted = new ArrayList<>();
        // Lenses restored from a session are left out of the count: 5 infos with 2 restored give a
        // count of 3.
        for (LensInfo2 prefetchInfo : prefetchInfos) {
            if (!(prefetchInfo.getSession() instanceof RestoredLensSession)) {
                counted.add(prefetchInfo);
            }
        }
        new StringBuilder("Prefetch completed in [")
                .append(prefetchLatencyMs)
                .append("ms] with result: [")
                .append(result)
                .append(']');
        owner.prefetchCache.record(new Timer2(
                "lens.prefetch_latency", owner.timer.now(TimeUnit.MILLISECONDS), prefetchLatencyMs)
                .withTag("count", String.valueOf(counted.size())));
        // The subscription is disposed before the consumer sees the result.
        subscription.dispose();
        consumer.accept(result);
    }

    public PrefetchResultConsumer(LensPrefetcher owner, long startTimeMs, Disposable subscription, Consumer consumer) {
        this.owner = owner;
        this.startTimeMs = startTimeMs;
        this.subscription = subscription;
        this.consumer = consumer;
    }

}
