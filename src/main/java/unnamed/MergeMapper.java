/*
 * Flattens a Source2 of sources with an identity flatMap, then returns an assembled
 * PrefetchSubscription bounded by the configured maxConcurrency.
 */
package unnamed;

public final class MergeMapper<T, R> implements Function {
    public final int maxConcurrency;

    public MergeMapper(int i) {
        this.maxConcurrency = i;
    }

    @Override
    public final Object apply(Object obj) {
        Source2 sources = (Source2) obj;
        int bufferSize = Source2.BUFFER_SIZE;
        Source2 wrap = Source2.wrap(sources).flatMap(Functions.IDENTITY, bufferSize, Source2.BUFFER_SIZE);
        int i = this.maxConcurrency;
        Preconditions3.checkNotNull(wrap, "sources is null");
        // maxConcurrency is checked only when apply runs, not in the constructor.
        Preconditions3.checkPositive(i, "maxConcurrency");
        return Preconditions.onAssembly(new PrefetchSubscription(wrap, i));
    }
}
