/*
 * Gives an observer one fresh OperationListener. First the listener is added to the host's
 * listener list and a dispose action tied to it is installed on the emitter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EmitterSubscriber3<T> implements AsyncAction<OperationListener> {
    public final NamedOperation2 host;

    public EmitterSubscriber3(NamedOperation2 maskEditSession) {
        this.host = maskEditSession;
    }


    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        // The observer is cast to AtomicEmitter and then to AtomicReference. Either cast throws
        // ClassCastException if the observer is not of that type.
        AtomicEmitter<OperationListener> emitter = (AtomicEmitter) observer;
        if (!emitter.isDisposed()) {
            DisposableHelper.set((AtomicReference) emitter, Preconditions2.toDisposable(new ListenerDisposeAction(this, listener)));
            this.host.listeners.add(listener);
        }

        // Checked a second time because disposal can happen after registration; a disposed emitter
        // receives no value.
        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
