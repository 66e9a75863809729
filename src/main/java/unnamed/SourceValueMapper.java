/*
 * Ignores its argument and returns the listener's current value from get on every call.
 */
package unnamed;

public final class SourceValueMapper<T, R> implements ThrowingFunction {
  public final OperationListener source;

  public SourceValueMapper(OperationListener listener) {
    this.source = listener;
  }

  @Override
  public final Object apply(Object obj) {
    return source.get();
  }
}
