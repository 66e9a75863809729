package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.ItemListSource2.Store;

public final class ChannelSourceEmitter<T> implements AsyncAction<OperationListener> {
    public final Store source;

    public ChannelSourceEmitter(Store source) {
        this.source = source;
    }

    @Override
    public final void run(TypedObserver<OperationListener> emitter) {
        final OperationListener listener = new OperationListener();
        CreateEmitter<OperationListener> e = (CreateEmitter) emitter;
        if (!e.isDisposed()) {
            DisposableHelper.set((AtomicReference) e, Preconditions2.fromRunnable(new RemoveChannelListener(this, listener)));
            source.listeners.add(listener);
        }
        if (!e.isDisposed()) {
            e.onNext(listener);
        }
    }
}
