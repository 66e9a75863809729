package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The emitter of a created single: its value goes downstream once, unless it was disposed. */
public class CreateEmitter<T> extends AtomicReference<Disposable> implements SingleEmitter<T>, Disposable {
    public final SingleObserver<? super T> downstream;

    public CreateEmitter(SingleObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void onSuccess(T value) {
        if (!isDisposed()) {
            try {
                if (value == null) {
                    downstream.onError(new NullPointerException("onSuccess called with null."));
                } else {
                    downstream.onSuccess(value);
                }
            } finally {
                dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
