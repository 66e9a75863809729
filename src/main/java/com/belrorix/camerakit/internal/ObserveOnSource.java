/*
 * Completable that, on each subscription, wraps the downstream in a FilteringCompletableObserver
 * built from this operator. It then subscribes that observer to source, which it casts to
 * CompletableBase.
 */
package com.belrorix.camerakit.internal;

public final class ObserveOnSource extends CompletableBase {
    public final SessionUpdate source;
    public final ObjectPredicate scheduler;

    public ObserveOnSource(SessionUpdate source, ObjectPredicate scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SafeObserver s) {
        // Passing this gives the observer access to the predicate held in the scheduler field.
        FilteringCompletableObserver obj = new FilteringCompletableObserver(this, s);
        ((CompletableBase) this.source).subscribe(obj);
    }
}
