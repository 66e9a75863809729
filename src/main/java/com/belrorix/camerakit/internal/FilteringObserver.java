package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilteringObserver implements SingleValueObserver, Releasable2 {
    public Releasable2 disposable;
    public final Observer3 downstream;
    public final ObjectPredicate predicate;

    public FilteringObserver(Observer3 observer, ObjectPredicate predicate2) {
        this.downstream = observer;
        this.predicate = predicate2;
    }

    @Override
    public final void onSubscribe(Releasable2 disposable2) {
        if (SubscriptionHelper.validate(this.disposable, disposable2)) {
            this.disposable = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        boolean test;
        try {
            test = this.predicate.test(t);
        } catch (Throwable th) {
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
    public final void release3() {
        Releasable2 disposable2 = this.disposable;
        this.disposable = SubscriptionHelper.DISPOSED;
        disposable2.release3();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final boolean isActive() {
        return this.disposable.isActive();
    }
}
