/*
 * On subscription, creates an OperationListener, adds it to the operation's listeners, arranges
 * for its removal when the emitter is disposed, and emits the listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeWithEmitter<T> implements AsyncAction<OperationListener> {

    public final MemoryUsageOperation operation;

    public SubscribeWithEmitter(MemoryUsageOperation operation) {
        this.operation = operation;
    }


    @Override
    public final void run(TypedObserver<OperationListener> emitter) {

        OperationListener listener = new OperationListener();

        EmitterReference<OperationListener> emitterRef = (EmitterReference) emitter;
        // Registration is skipped for an emitter that is already disposed, because a listener
        // added then would have no disposal to remove it.
        if (!emitterRef.isDisposed()) {
            // Removes the listener again once the emitter is disposed
            DisposableHelper.set((AtomicReference) emitterRef, Preconditions2.fromAction(new RemoveTaskRunnable2(this, listener)));
            this.operation.listeners.add(listener);
        }

        // Checked again, so an emitter disposed during registration receives no item.
        if (!emitterRef.isDisposed()) {
            emitterRef.onNext(listener);
        }

    }

}
