/*
 * Filter passing values that are AbstractSpec. Input is cast to AbstractCallbackBase first, so a
 * value of any other type throws ClassCastException.
 */
package unnamed;

public final class InstanceOfPredicate2<T> implements Filter {
   public static final InstanceOfPredicate2 INSTANCE = new InstanceOfPredicate2<>();

   @Override
   public final boolean test(Object value) {
      return (AbstractCallbackBase) value instanceof AbstractSpec;
   }
}
