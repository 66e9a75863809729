/*
 * Casts the three arguments to Boolean and returns false only when the first is true and both
 * others are false.
 */
package unnamed;

public final class ImplicationFunction<T1, T2, T3, R> implements TriFunction2 {
   @Override
   public final Object apply(Object t1, Object t2, Object t3) {
      boolean third = (Boolean) t3;
      boolean second = (Boolean) t2;
      return (R) Boolean.valueOf(!(Boolean) t1 || third || second);
   }
}
