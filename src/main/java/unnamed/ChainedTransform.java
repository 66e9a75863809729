/*
 * Turns an InitiatedRequests into an observable that runs primary through a ChainedFlatMapper
 * holding this transform. If that stream errors, it switches to secondary mapped by a
 * SecondaryMapper holding the same requests.
 */
package unnamed;

public final class ChainedTransform<T, R> implements ThrowingFunction {
    public final CombinedStreamSupplier handler;
    public final Observable2<T> primary;
    public final Observable2<T> fallback;
    public final Observable2<R> secondary;

    public ChainedTransform(CombinedStreamSupplier handler, Observable2<T> primary, Observable2<T> fallback, Observable2<R> secondary) {
        this.handler = handler;
        this.primary = primary;
        this.fallback = fallback;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object o) {
        // A non-InitiatedRequests argument throws ClassCastException here, before any stream is
        // built.
        InitiatedRequests initiatedRequests = (InitiatedRequests) o;
        return primary
            .flatMap(new ChainedFlatMapper(this))
            .onErrorResumeNext(secondary.map(new SecondaryMapper(initiatedRequests)));
    }
}
