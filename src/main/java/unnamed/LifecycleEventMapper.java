/*
 * Maps a lifecycle event to a one-item Boolean stream. Create, start and resume give false; pause,
 * stop and destroy give true; ON_ANY gives an empty observable.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapper<T, R> implements ThrowingFunction {

  public static final LifecycleEventMapper INSTANCE = new LifecycleEventMapper();

  @Override
  public Object apply(Object obj) {
    Lifecycle.Event it = (Lifecycle.Event) obj;
    Observable2<Boolean> observable;
    switch (it) {
      case ON_RESUME:
      case ON_START:
      case ON_CREATE:
        observable = Observable2.just(Boolean.FALSE);
        break;
      case ON_ANY:
        return Preconditions2.just(EmptyObservable2.EMPTY);
      case ON_PAUSE:
      case ON_STOP:
      case ON_DESTROY:
        observable = Observable2.just(Boolean.TRUE);
        break;
      default:
        // Any event constant not listed in the cases above ends here and throws.
        throw new ProcessorException();
    }
    return observable;
  }
}
