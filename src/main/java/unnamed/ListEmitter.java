package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates a new OperationListener for each subscription, registers it with the owning
 * OperationRegistry and emits it, with its removal tied to the emitter.
 */
public final class ListEmitter<T> implements AsyncAction<OperationListener> {

    public final OperationRegistry owner;

    public ListEmitter(OperationRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void run(TypedObserver<OperationListener> emitter) {
        final OperationListener listener = new OperationListener();
        final EmitterReference<OperationListener> reference = (EmitterReference) emitter;
        if (!reference.isDisposed()) {
            // The RemoveListenerTask disposable is handed to DisposableHelper.a on the emitter
            // before the listener joins owner.listeners.
            DisposableHelper.a((AtomicReference) reference, Preconditions2.toDisposable(new RemoveListenerTask(this, listener)));
            owner.listeners.add(listener);
        }

        // Checked again because disposal can happen after registration; a disposed emitter then
        // gets no onNext.
        if (!reference.isDisposed()) {
            reference.onNext(listener);
        }
    }

}
