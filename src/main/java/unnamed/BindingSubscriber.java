/*
 * Async action that creates an OperationListener, registers it in the shared Bindings listener
 * list and then emits it to the subscriber.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BindingSubscriber<T> implements AsyncAction<OperationListener> {

    public final Bindings state;

    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        ObservableEmitter<OperationListener> emitter = (ObservableEmitter) observer;
        if (!emitter.isDisposed()) {
            // The RemoveListenerAction3 built for this listener is set as the emitter's disposable
            // before the listener is added. Nothing is added if the emitter is already disposed.
            DisposableHelper.set((AtomicReference) emitter, Preconditions2.requireNonNull(new RemoveListenerAction3(this, listener)));
            this.state.listeners.add(listener);
        }

        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }

    public BindingSubscriber(Bindings state) {
        this.state = state;
    }
}
