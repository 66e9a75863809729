/*
 * Each run creates a fresh OperationListener. When the emitter's g() check is false, it registers
 * a RemoveItemRunnable2 for that listener through DisposableHelper.a and adds the listener to the
 * owner's listener list. It then checks g() again before passing the listener to b.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProducerSubscription<T> implements AsyncAction<OperationListener> {

    public final DeferredOperation owner;

    @Override
    public final void run(TypedObserver<OperationListener> emitter) {
        OperationListener clientMessage = new OperationListener();
        ObservableEmitter<OperationListener> observableEmitter = (ObservableEmitter) emitter;
        if (!observableEmitter.g()) {
            // Run the cleanup for clientMessage once the emitter is disposed
            DisposableHelper.a((AtomicReference) observableEmitter, Preconditions2.fromAction(new RemoveItemRunnable2(this, clientMessage)));
            owner.listeners.add(clientMessage);
        }
        if (!observableEmitter.g()) {
            observableEmitter.b(clientMessage);
        }
    }

    public ProducerSubscription(DeferredOperation owner) {
        this.owner = owner;
    }
}
