/*
 * Passes items from a source to downstream, and on the first error subscribes itself to a fallback
 * source chosen by resumeFunction, so the same downstream keeps receiving items. The terminated
 * flag sends a second error straight to downstream. The completed flag drops later items and
 * routes later errors to Preconditions2.onError. onSubscribe swaps each new upstream into the
 * SequentialDisposable, so the fallback's subscription replaces the first one.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResumeOnErrorObserver<T> implements Observer3<T> {

    public final Observer3<? super T> downstream;

    public final ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction;

    public final boolean delayErrors;

    public final SequentialDisposable disposables;

    public boolean terminated;

    public boolean completed;

    public ResumeOnErrorObserver(Observer3<? super T> downstream, ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction, boolean delayErrors) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
        this.delayErrors = delayErrors;
        this.disposables = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(disposables.disposable, d);
    }

    @Override
    public void onNext(T t) {
        if (completed) {
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            if (completed) {
                Preconditions2.onError(t);
            } else {
                downstream.onError(t);
            }
            return;
        }
        terminated = true;
        // With delayErrors set, a Throwable that is not an Exception, such as an Error, skips the
        // fallback.
        if (delayErrors && !(t instanceof Exception)) {
            downstream.onError(t);
            return;
        }

        ObservableSource2<? extends T> next;

        try {
            next = resumeFunction.apply(t);
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            // The original error and the mapper's failure reach downstream together in a
            // CompositeException.
            downstream.onError(new CompositeException(t, ex));
            return;
        }

        if (next == null) {
            NullPointerException npe = new NullPointerException("Observable is null");
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }

        // Because this same observer is resubscribed, the fallback's items flow through onNext as
        // before.
        next.subscribe(this);
    }

    @Override
    public void onComplete() {
        if (completed) {
            return;
        }
        completed = true;
        terminated = true;
        downstream.onComplete();
    }
}
