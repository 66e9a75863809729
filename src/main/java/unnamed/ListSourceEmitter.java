package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ListSourceEmitter<T> implements AsyncAction<OperationListener> {

    public final ListSource source;

    public ListSourceEmitter(ListSource source) {
        this.source = source;
    }

    @Override
    public final void run(TypedObserver<OperationListener> observer) {
        OperationListener listener = new OperationListener();
        CreateEmitter<OperationListener> emitter = (CreateEmitter) observer;
        if (!emitter.isDisposed()) {
            DisposableHelper.set((AtomicReference) emitter, Preconditions2.fromRunnable(new RemoveSourceListener(this, listener)));
            source.items.add(listener);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
