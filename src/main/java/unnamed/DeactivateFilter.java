/*
 * Stateless predicate, shared through INSTANCE, that passes only values that are Deactivate
 * instances.
 */
package unnamed;

public final class DeactivateFilter<T> implements Filter {
   public static final DeactivateFilter INSTANCE = new DeactivateFilter<>();

   @Override
   public final boolean test(Object value) {
      return (AbstractCallbackBase) value instanceof Deactivate;
   }
}
