/*
 * Stateless function, shared as INSTANCE, that turns a TypedEventSource into an Observable2
 * through TypedEventSourceAdapter; any other input fails the cast.
 */
package unnamed;

public final class ObservableWrapper3<T, R> implements ThrowingFunction {
  public static final ObservableWrapper3 INSTANCE = new ObservableWrapper3<>();

  @Override
  public final Object apply(Object value) {
    TypedEventSource source = (TypedEventSource) value;
    return Observable2.fromSource(new TypedEventSourceAdapter(source));
  }
}
