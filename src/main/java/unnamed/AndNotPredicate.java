/*
 * Combines two Boolean inputs into true only when the first is false and the second is true.
 */
package unnamed;

public final class AndNotPredicate<T1, T2, R> implements RxBiFunction<T1, T2, R> {
   @Override
   public final R a(T1 first, T2 second) {
      boolean secondValue = (Boolean) second;
      return (R) Boolean.valueOf(!((Boolean) first).booleanValue() && secondValue);
   }
}
