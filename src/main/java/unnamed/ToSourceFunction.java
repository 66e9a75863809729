/*
 * Shared function that casts its input to Observable2 and returns it unchanged; inputs of other
 * types throw ClassCastException.
 */
package unnamed;

public final class ToSourceFunction<T, R> implements ThrowingFunction {

  public static final ToSourceFunction INSTANCE;

  static {
    ToSourceFunction toSourceFunction = new ToSourceFunction();
    INSTANCE = toSourceFunction;
  }

  @Override
  public final Object apply(Object t) {
    return (Observable2) t;
  }

}
