/*
 * Two-argument function that ignores its first argument and returns the second, cast to the result
 * type.
 */
package unnamed;

public final class SecondArgFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
   @Override
   public final R apply(T1 first, T2 second) {
      return (R) second;
   }
}
