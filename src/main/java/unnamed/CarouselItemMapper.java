package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

/**
 * Maps a selected carousel index to an {@link ItemSelectedEvent}, or to an
 * empty stream when the carousel has no item at that index.
 */
public final class CarouselItemMapper<T, R> implements Function {
    public final CarouselHost owner;

    public CarouselItemMapper(CarouselHost host) {
        this.owner = host;
    }

    @Override
    public final Object apply(Object obj) {
        // first must be a Number index. second must be a non-null Boolean, otherwise unboxing
        // throws.
        Pair2 pair = (Pair2) obj;
        int intValue = ((Number) pair.first).intValue();
        boolean booleanValue = (Boolean) pair.second;
        AbstractTask item = CycledCarouselView.getAdapter(this.owner.carouselView).getItem(intValue);
        // The boolean passes through unchanged next to the selected item. A missing item yields an
        // empty stream instead of an event.
        if (item != null) {
            return Observable2.just(new Pair2(new ItemSelectedEvent(intValue, item), Boolean.valueOf(booleanValue)));
        }
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
