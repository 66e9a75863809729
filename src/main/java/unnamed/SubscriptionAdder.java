/*
 * Creates an OperationListener, registers it in operation.listeners while the emitter is live, and
 * emits it. The emitter's disposable is set first to one that runs a RemoveItemRunnable for this
 * listener, so disposal is wired before the listener is added.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionAdder<T> implements AsyncAction<OperationListener> {
    public final Operation5 operation;

    public SubscriptionAdder(Operation5 operation) {
        this.operation = operation;
    }

    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        CreateEmitter<OperationListener> observerEmitter = (CreateEmitter) observer;
        if (!observerEmitter.isDisposed()) {
            DisposableHelper.replace((AtomicReference) observerEmitter, Preconditions2.disposableOf(new RemoveItemRunnable(this, listener)));
            operation.listeners.add(listener);
        }
        if (!observerEmitter.isDisposed()) {
            observerEmitter.onNext(listener);
        }
    }
}
