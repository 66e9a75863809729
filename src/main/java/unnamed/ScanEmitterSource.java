/*
 * Emits a new OperationListener to each subscriber after adding it to the owner's listener
 * collection, and binds the emitter's disposal to a RemoveListenerTask3 for that listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScanEmitterSource<T> implements AsyncAction<OperationListener> {
    public final OperationTask owner;

    public ScanEmitterSource(OperationTask operationTask) {
        this.owner = operationTask;
    }

    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        // The observer must be a CreateEmitter that is also an AtomicReference.
        CreateEmitter<OperationListener> observableEmitter = (CreateEmitter) observer;
        // The disposal hook is set before the listener is added. If the emitter is already
        // disposed, neither step runs and nothing is emitted.
        if (!observableEmitter.isDisposed()) {
            DisposableHelper.set((AtomicReference) observableEmitter, Preconditions2.toDisposable(new RemoveListenerTask3(this, listener)));
            this.owner.listeners.add(listener);
        }
        if (!observableEmitter.isDisposed()) {
            observableEmitter.onNext(listener);
        }
    }
}
