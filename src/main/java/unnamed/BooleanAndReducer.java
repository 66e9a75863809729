/*
 * Reduces two Boolean arguments to their logical AND; a null first argument throws when it is
 * unboxed.
 */
package unnamed;

public final class BooleanAndReducer<T1, T2, R> implements RxBiFunction {
   @Override
   public final Object a(Object first, Object second) {
      Boolean other = (Boolean)second;
      return (Boolean)first && other;
   }
}
