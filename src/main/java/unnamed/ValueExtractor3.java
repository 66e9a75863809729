/*
 * Shared function that maps a StateSource3 to its observeStates stream; any other input fails the
 * cast.
 */
package unnamed;

public final class ValueExtractor3<T, R> implements ResultFunction {

  public static final ValueExtractor3 INSTANCE = new ValueExtractor3<>();

  @Override
  public final Object apply(Object o) {
    return ((StateSource3) o).observeStates();
  }
}
