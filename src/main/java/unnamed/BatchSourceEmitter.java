/*
 * Turns a subscription into one fresh OperationListener that joins the listener list of an
 * Operation2 and is then emitted once. Disposing the subscription runs RemoveBatchListener for
 * that same listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BatchSourceEmitter<T> implements AsyncAction<OperationListener> {

    public final Operation2 source;

    public BatchSourceEmitter(Operation2 source) {
        this.source = source;
    }

    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        CreateEmitter<OperationListener> emitter = (CreateEmitter) observer;
        if (!emitter.isDisposed()) {
            // The cleanup is attached before the listener joins the list, so once it is in the
            // list, a later dispose runs RemoveBatchListener for it.
            DisposableHelper.set((AtomicReference) emitter, Preconditions2.fromRunnable(new RemoveBatchListener(this, listener)));
            source.listeners.add(listener);
        }
        // Checked again because the subscriber may have disposed while the listener was being
        // registered; in that case nothing is emitted.
        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
