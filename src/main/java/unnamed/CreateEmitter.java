package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter of a created single or stream: its value (single) or items (stream) go downstream
 * until it is disposed.
 */
public class CreateEmitter<T> extends AtomicReference<Disposable> implements SingleEmitter<T>, TypedObserver<T>, Disposable {
    public final SingleObserver<? super T> downstream;
    /** The stream's observer, when this emits a stream. */
    public final Observer3<? super T> observer;

    public CreateEmitter(SingleObserver<? super T> downstream) {
        this.downstream = downstream;
        this.observer = null;
    }

    public CreateEmitter(Observer3<? super T> observer) {
        this.downstream = null;
        this.observer = observer;
    }

    /** The resource to release when this is disposed. */
    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public final void onNext(T value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null."));
        } else if (!isDisposed()) {
            observer.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            Preconditions2.onError(error);
        }
    }

    /** Delivers {@code error} unless this is disposed; false when it was not delivered. */
    public final boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (isDisposed()) {
            return false;
        }
        try {
            if (observer != null) {
                observer.onError(error);
            } else {
                downstream.onError(error);
            }
        } finally {
            dispose();
        }
        return true;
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

    /** Ends the stream (a single's end is its value) unless this is disposed. */
    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            try {
                if (observer != null) {
                    observer.onComplete();
                } else {
                    downstream.onComplete();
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
