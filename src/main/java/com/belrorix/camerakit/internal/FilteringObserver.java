/*
 * Filters a single success value through a predicate and reports the outcome to a maybe-style
 * downstream. A passing value is emitted, and a rejected one completes the downstream with no
 * value. The filter registers itself as the downstream's disposable, so disposal flows back to the
 * upstream subscription.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilteringObserver implements SingleObserver, Disposable {
    public Disposable disposable;
    public final MaybeObserver downstream;
    public final ObjectPredicate predicate;

    public FilteringObserver(MaybeObserver observer, ObjectPredicate predicate2) {
        this.downstream = observer;
        this.predicate = predicate2;
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        if (DisposableHelper.validate(this.disposable, disposable2)) {
            this.disposable = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        boolean test;
        try {
            test = this.predicate.test(t);
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other predicate failure goes downstream as onError
            // instead of a value.
            Exceptions2.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        if (test) {
            this.downstream.onSuccess(t);
        } else {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable disposable2 = this.disposable;
        // The field is swapped to DISPOSED before the old upstream is disposed, so later checks
        // see the disposed marker.
        this.disposable = DisposableHelper.DISPOSED;
        disposable2.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }
}
