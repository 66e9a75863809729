/*
 * Picks an adapter entry with an index drawn from the view holder and emits it with that index as
 * an ItemSelectedEvent, or returns the empty value when there are no entries or the lookup yields
 * null.
 */
package unnamed;

public final class RandomItemSelector<T, R> implements Function {

  public final CarouselAdapter items;

  public final CarouselItemViewHolder randomSource;

  public RandomItemSelector(CarouselAdapter carouselAdapter, CarouselItemViewHolder carouselItemViewHolder) {
    this.items = carouselAdapter;
    this.randomSource = carouselItemViewHolder;
  }

  @Override
  public final Object apply(Object input) {
    if (!items.entries.isEmpty()) {
      // Modulo folds the drawn number onto the entry count, e.g. 13 with 5 entries selects index
      // 3.
      int index = randomSource.nextIndex() % items.entries.size();
      AbstractTask item = items.getEntry(index);
      if (item != null) {
        return Observable2.just(new ItemSelectedEvent(index, item));
      }
    }

    return Preconditions2.onAssembly(EmptyValue.INSTANCE);
  }
}
