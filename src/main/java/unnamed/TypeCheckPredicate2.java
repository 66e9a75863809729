/*
 * Shared, stateless filter that passes only FilteredEvent instances; null is rejected because
 * instanceof is false for null.
 */
package unnamed;

public final class TypeCheckPredicate2<T> implements Filter<Object> {
   public static final TypeCheckPredicate2 INSTANCE = new TypeCheckPredicate2<>();

   @Override
   public final boolean test(Object value) {
      return value instanceof FilteredEvent;
   }
}
