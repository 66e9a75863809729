/*
 * Maps a pair whose second element is an ItemSelectedEvent to a WithSelectedItem holding that
 * event's item; the pair's first element is ignored.
 */
package unnamed;

public final class LensToItemMapper<T, R> implements ThrowingFunction {
   public static final LensToItemMapper INSTANCE = new LensToItemMapper<>();

   @Override
   public final Object apply(Object value) {
      ItemSelectedEvent event = (ItemSelectedEvent) ((Pair2) value).second;
      return new WithSelectedItem(event.item);
   }
}
