/*
 * Shared predicate that passes a lenses request only when its tag is a String. A null tag fails.
 */
package unnamed;

public final class StringResultPredicate<T> implements Filter {
   public static final StringResultPredicate INSTANCE = new StringResultPredicate<>();

   @Override
   public final boolean test(Object lensesRequest) {
      return ((LensesRequest) lensesRequest).getTag() instanceof String;
   }
}
