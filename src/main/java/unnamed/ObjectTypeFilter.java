/*
 * Shared filter passing only LoggedInEvent instances; null and every other value fail.
 */
package unnamed;

public final class ObjectTypeFilter<T> implements Filter<Object> {
   public static final ObjectTypeFilter INSTANCE = new ObjectTypeFilter<>();

   @Override
   public final boolean test(Object value) {
      return value instanceof LoggedInEvent;
   }
}
