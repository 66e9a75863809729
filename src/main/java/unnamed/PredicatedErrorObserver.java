/*
 * Wraps a downstream observer, forwarding success and completion unchanged; an error the predicate
 * accepts becomes completion, any other passes through as an error. dispose and isDisposed
 * delegate to the upstream Disposable stored in onSubscribe, so onSubscribe must run before them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PredicatedErrorObserver<T> implements Disposable, ResultObserver3<T> {
    public Disposable upstream;
    public final ResultObserver3<? super T> downstream;
    public final Filter<? super Throwable> errorPredicate;

    public PredicatedErrorObserver(ResultObserver3<? super T> downstream, Filter<? super Throwable> errorPredicate) {
        this.downstream = downstream;
        this.errorPredicate = errorPredicate;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only a disposable that Disposables.validate accepts is stored, and only then is this
        // wrapper passed downstream.
        if (Disposables.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable th) {
        boolean complete;
        try {
            complete = this.errorPredicate.test(th);
        } catch (Throwable th2) {
            // Fatal errors are rethrown; otherwise downstream receives the original error and the
            // predicate's failure together.
            Preconditions2.throwIfFatal(th2);
            this.downstream.onError(new CompositeException(th, th2));
            return;
        }
        if (complete) {
            this.downstream.onComplete();
            return;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
