/*
 * Supplies a stream that, for each subscriber, creates a fresh OperationListener, registers it in
 * the owner's shared listeners collection and emits it once. Disposing the subscription runs a
 * RemoveTask built from this subscriber and that listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscriber2<T> implements AsyncAction<OperationListener> {
    public final Operation owner;

    @Override
    public final void run(TypedObserver<OperationListener> typedObserver) {
        OperationListener listener = new OperationListener();
        // The observer must be a CreateEmitter that is also an AtomicReference, because the next
        // lines cast it to both types.
        CreateEmitter<OperationListener> observableEmitter = (CreateEmitter) typedObserver;
        if (!observableEmitter.isDisposed()) {
            // The removal task is installed as the emitter's disposable before the listener is
            // added. A subscriber that was already disposed therefore never registers a listener.
            DisposableHelper.set((AtomicReference) observableEmitter, Preconditions2.fromRunnable(new RemoveTask(this, listener)));
            this.owner.listeners.add(listener);
        }
        // Checked again because the subscriber may dispose between registration and emission. In
        // that case nothing is emitted.
        if (!observableEmitter.isDisposed()) {
            observableEmitter.onNext(listener);
        }
    }

    public ActionSubscriber2(Operation operation) {
        this.owner = operation;
    }
}
