/*
 * Maps a LoadResult to a stream. A TjDelegateBase result switches to the source's item stream, and
 * an EmptyResult yields a single LoadState.NONE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper12<T, R> implements Mapper {
    public final ItemFetcher source;

    @Override
    public final Object apply(Object o) {
        LoadResult result = (LoadResult) o;
        Observable2 mapped;
        if (result instanceof TjDelegateBase) {
            // Consecutive items that the shared comparer judges equal are suppressed, and each
            // remaining item is mapped by ResultMapper14.
            Observable2<FetchedItem> items = this.source.observeItems();
            PairFunction comparer = FetchComparators.comparer;
            Object nullableComparer = comparer;
            // the comparer is wrapped as a predicate unless it is null
            mapped = items.distinctUntilChanged((PairPredicate) (nullableComparer != null ? new PairPredicateAdapter(comparer) : nullableComparer)).map(ResultMapper14.INSTANCE);
        } else {
            if (!(result instanceof EmptyResult)) {
                // Any other LoadResult subtype is rejected here, so a new subtype needs its own
                // branch above.
                throw new UnmatchedCaseException();
            }
            mapped = Observable2.just(LoadState.NONE);
        }
        return mapped;
    }

    public ResultMapper12(ItemFetcher source) {
        this.source = source;
    }
}
