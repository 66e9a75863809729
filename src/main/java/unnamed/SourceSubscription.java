/*
 * On subscription, unless the observer is already disposed, schedules a DeferredEmitTask through
 * the manager resolved from the source's context and stores the returned handle in the observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceSubscription<T> implements Subscriber2<UnitValue> {

  public SourceSubscription(ValueOperation source, Object bundle) {
    this.source = source;
    this.token = bundle;
  }

  @Override
  public final void subscribe(TypedMarker<UnitValue> subscriber) {
    SingleObserverWrapper<UnitValue> actualObserver = (SingleObserverWrapper) subscriber;
    if (actualObserver.isDisposed()) {
      return;
    }

    DisposalHelper.set((AtomicReference) actualObserver,
        ComponentGraph.resolveManager(this.source.context, new DeferredEmitTask(this, actualObserver)));
  }

  public final ValueOperation source;
  public final Object token;

}
