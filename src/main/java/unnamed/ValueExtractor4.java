/*
 * Shared stateless function that returns the stream() of a ResultStreamSource input.
 */
package unnamed;

public final class ValueExtractor4<T, R> implements ThrowingFunction {
  public static final ValueExtractor4 INSTANCE = new ValueExtractor4<>();

  @Override
  public final Object apply(Object value) {
    return ((ResultStreamSource) value).stream();
  }
}
