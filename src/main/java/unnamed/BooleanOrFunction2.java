/*
 * Combines two Boolean arguments with a logical OR and returns the boxed result cast to R.
 */
package unnamed;

public final class BooleanOrFunction2<T1, T2, R> implements BiFunction<T1, T2, R> {
  @Override
  public final R apply(T1 t1, T2 t2) {
    Boolean second = (Boolean)t2;
    return (R)Boolean.valueOf(((Boolean)t1).booleanValue() || second.booleanValue());
  }
}
