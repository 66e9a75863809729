/*
 * Filter that rejects VisibleItemsChangedEvent values and passes all other CarouselEvents. Null
 * also passes.
 */
package unnamed;

public final class NotInstanceOfPredicate<T> implements Filter {
   public static final NotInstanceOfPredicate INSTANCE = new NotInstanceOfPredicate<>();

   @Override
   public final boolean test(Object value) {
      return !((CarouselEvent)value instanceof VisibleItemsChangedEvent);
   }
}
