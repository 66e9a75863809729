/*
 * Ignores its input and returns the source's observable, passed through TypeFilter2 and then
 * narrowed with the TjDelegateBase class.
 */
package unnamed;

public final class ChildEventMapper<T, R> implements ThrowingFunction {
  public final LensSource3 source;

  public ChildEventMapper(LensSource3 source) {
     this.source = source;
  }

  @Override
  public final Object apply(Object value) {
     return this.source.getObservable().a(TypeFilter2.INSTANCE).a(TjDelegateBase.class);
  }
}
