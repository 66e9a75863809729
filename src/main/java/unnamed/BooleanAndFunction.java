/*
 * Combines two Boolean inputs with logical AND and returns the result boxed as R.
 */
package unnamed;

public final class BooleanAndFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
  @Override
  public final R apply(T1 obj, T2 obj2) {
    Boolean second = (Boolean) obj2;
    // Both arguments must be non-null Booleans, since unboxing a null throws.
    return (R) Boolean.valueOf(((Boolean) obj).booleanValue() && second.booleanValue());
  }
}
