/*
 * Stateless predicate, shared through INSTANCE, that passes only FilterState instances.
 */
package unnamed;

public final class TypeFilter<T> implements Filter<Object> {
   public static final TypeFilter INSTANCE = new TypeFilter<>();

   @Override
   public final boolean test(Object value) {
      // null is rejected, since instanceof is false for it.
      return value instanceof FilterState;
   }
}
