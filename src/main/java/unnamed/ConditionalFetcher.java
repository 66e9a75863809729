/*
 * Maps a fetch signal to an observable. A RefreshSignal first runs the parent store's query with
 * AllCriteria, and any other signal uses an empty stream. Either way, the items are ignored and
 * next is observed afterwards.
 */
package unnamed;

public final class ConditionalFetcher<T, R> implements ThrowingFunction {
    public final FetchCoordinator coordinator;
    public final Observable2 next;

    @Override
    public final Object apply(Object obj) {
        return ((FetchSignal) obj instanceof RefreshSignal
                ? this.coordinator.parent.store.query(AllCriteria.INSTANCE)
                : StreamSource.emptyStream()).ignoreItems().thenObserve(this.next);
    }

    public ConditionalFetcher(FetchCoordinator coordinator, Observable2 next) {
        this.coordinator = coordinator;
        this.next = next;
    }
}
