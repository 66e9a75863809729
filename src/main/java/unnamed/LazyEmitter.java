/*
 * On each subscription, creates a new OperationListener, adds it to the owner's listeners and
 * emits it. A cancel action bound to that listener is attached to the emitter before the listener
 * is added.
 */
package unnamed;

public final class LazyEmitter<T> implements AsyncAction<OperationListener> {

  public final TrackedOperation owner;

  public LazyEmitter(TrackedOperation owner) {
    this.owner = owner;
  }

  @Override
  public void run(final TypedObserver<OperationListener> emitter) {
    final OperationListener item = new OperationListener();

    final ObservableEmitter<OperationListener> emitterCasted = (ObservableEmitter) emitter;
    if (!emitterCasted.isDisposed()) {
      final Disposable cancellableDelegate = Preconditions2.fromAction(
          new OperationCancellable(this, item));
      DisposableHelper.set(emitterCasted, cancellableDelegate);
      owner.listeners.add(item);
    }

    // Disposal is checked again, and if the emitter has been disposed by now the listener is not
    // emitted.
    if (!emitterCasted.isDisposed()) {
      emitterCasted.onNext(item);
    }
  }
}
