/*
 * A stateless predicate, shared through INSTANCE, that passes only ItemSelectedEvent items; null
 * fails because instanceof is false.
 */
package unnamed;

public final class ItemSelectedFilter<T> implements Predicate<Object> {
   public static final ItemSelectedFilter INSTANCE = new ItemSelectedFilter<>();

   @Override
   public final boolean test(Object item) {
      return item instanceof ItemSelectedEvent;
   }
}
