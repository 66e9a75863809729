/*
 * Shared, stateless filter that passes only ResultEvent instances; null fails because instanceof
 * is false for null.
 */
package unnamed;

public final class RxEventPredicate<T> implements Filter<Object> {
   public static final RxEventPredicate INSTANCE = new RxEventPredicate<>();

   @Override
   public final boolean test(Object value) {
      return value instanceof ResultEvent;
   }
}
