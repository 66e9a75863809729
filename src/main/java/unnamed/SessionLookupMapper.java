/*
 * Ignores its input, reads the current index from placementStrategy and looks that item up in
 * lensTray. It emits one ItemSelectedEvent with the index and item, or completes empty when
 * getItem returns null.
 */
package unnamed;

public final class SessionLookupMapper<T, R> implements ThrowingFunction {
    public final CarouselAdapter2 lensTray;
    public final CarouselItemViewHolder placementStrategy;

    public SessionLookupMapper(CarouselAdapter2 lensTray, CarouselItemViewHolder placementStrategy) {
        super();
        this.lensTray = lensTray;
        this.placementStrategy = placementStrategy;
    }

    @Override
    public final Object apply(Object value) {
        int currentIndex = this.placementStrategy.getCurrentIndex();
        AbstractTask task = this.lensTray.getItem(currentIndex);
        return task != null ? Observable2.just(new ItemSelectedEvent(currentIndex, task)) : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
