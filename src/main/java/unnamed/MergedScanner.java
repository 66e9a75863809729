/*
 * Sends one scan request to several result providers and combines their answers. For an id query
 * in sequential mode, it chains the providers' results and yields the first non-empty list.
 * Otherwise, each provider's result is turned to an empty list on error and combined with a
 * timeout timer. All per-provider results are then zipped into one list with LensListConcat.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MergedScanner implements ResultProvider2 {
    public final MediaComponent scheduler;
    public final Collection<ResultProvider2> scanners;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final boolean sequential;

    public MergedScanner(Collection<? extends ResultProvider2> scanners, MediaComponent scheduler, long timeout, TimeUnit timeUnit, boolean sequential) {
        this.scanners = (Collection<ResultProvider2>) scanners;
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.sequential = sequential;
    }

    @Override
    public final Single2<List<ResultItem>> fetch(ScanRequest request) {
        // Sequential mode applies only to QueryCriteriaById requests. Any other request takes the
        // parallel path even when sequential is set.
        if (this.sequential && request instanceof QueryCriteriaById) {
            Iterable scanners = this.scanners;
            // The list is presized with collectionSizeOrDefault, passing 10 as the fallback
            // argument.
            ArrayList results = new ArrayList<>(Preconditions2.collectionSizeOrDefault(scanners, 10));
            for (ResultProvider2 scanner : (Iterable<ResultProvider2>) scanners) {
                results.add(scanner.fetch(request));
            }
            Iterator it = results.iterator();
            Single2 merged;
            if (it.hasNext()) {
                merged = Single2.fromPublisher((Publisher2) it.next());
                if (it.hasNext()) {
                    // With two or more sources, replay with autoConnect lets the merge chain below
                    // subscribe to a source more than once without repeating its fetch.
                    merged = merged.replay().autoConnect();
                    Single2 previous = merged;
                    while (it.hasNext()) {
                        Single2 concatSource = Single2.fromPublisher((Publisher2) it.next()).replay().autoConnect();
                        Preconditions3.checkNotNull(previous, "subscriptionIndicator is null");
                        // Each step pairs the new source with the previous chain in a
                        // ConcatSource3 and merges that into the result. With sources a, b and c,
                        // the result is a, merged with (b paired with a), merged with (c paired
                        // with that pair).
                        previous = Preconditions2.onAssembly(new ConcatSource3(concatSource, previous));
                        merged = merged.mergeWith(previous);
                    }
                }
            } else {
                // With no scanners the result is empty.
                merged = Single2.empty();
            }
            // Empty lists are filtered out and only the first remaining list is taken.
            return merged.filter(NonEmptyListPredicate.INSTANCE).take(1L);
        }
        Iterable scanners = this.scanners;
        Collection sources = new ArrayList<>(Preconditions2.collectionSizeOrDefault(scanners, 10));
        for (ResultProvider2 scanner : (Iterable<ResultProvider2>) scanners) {
            // An error from one scanner becomes an empty list, so a single failure does not fail
            // the zip. share lets the timer race and the merge use one subscription.
            Single2 source = scanner.fetch(request).onErrorReturnItem(EmptyList.INSTANCE).share();
            // The timer fires after timeout in timeUnit on the scheduler component's scheduler,
            // and its tick is mapped through FetchLimiter.
            Single2 fallback = Single2.timer(this.timeout, this.timeUnit, this.scheduler.scheduler()).map(FetchLimiter.INSTANCE);
            Preconditions3.checkNotNull(source, "other is null");
            sources.add(Preconditions2.onAssembly(new TakeUntilObservable(fallback, source)).mergeWith(source));
        }
        // Zip waits for one result per scanner and combines all of them with LensListConcat.
        return Single2.zip(sources, LensListConcat.instance);
    }
}
