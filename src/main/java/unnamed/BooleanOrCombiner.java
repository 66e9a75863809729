/*
 * Combines two Boolean inputs by logical OR; the second is unboxed only when the first is false.
 */
package unnamed;

public final class BooleanOrCombiner<T1, T2, R> implements BiCombiner<T1, T2, R> {
   @Override
   public final R apply(T1 first, T2 second) {
      return (R)Boolean.valueOf((boolean)((Boolean)first) || (boolean)((Boolean)second));
   }
}
