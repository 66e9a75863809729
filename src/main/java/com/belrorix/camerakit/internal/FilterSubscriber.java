/*
 * Sits between an upstream RequestHandle and a downstream EventObserver2. Demand and cancellation
 * pass straight upstream, and items pass downstream until the predicate rejects one. The done flag
 * makes completion and errors terminal, so later items and completions are dropped and later
 * errors go to ErrorHooks.
 */
package com.belrorix.camerakit.internal;

/* Forwards items while the predicate holds; on the first failing item it cancels upstream and completes. */
public final class FilterSubscriber implements StreamSubscriber, RequestHandle {

    /**
     * Set only in onSubscribe. request and cancel dereference it, so onSubscribe must run first.
     */
    public RequestHandle upstream;

    public boolean done;

    public final EventObserver2 downstream;

    public final ObjectPredicate predicate;

    public FilterSubscriber(EventObserver2 downstream, ObjectPredicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void onSubscribe(RequestHandle handle) {
        // Only an accepted handle is stored, and then this subscriber passes itself downstream, so
        // downstream demand flows through request here.
        if (SubscriptionChecks.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        boolean passes;
        try {
            passes = this.predicate.test(obj);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        if (!passes) {
            this.done = true;
            this.upstream.cancel();
            this.downstream.onComplete();
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onError(Throwable th) {
        // An error that arrives after a terminal signal goes to the global ErrorHooks, so
        // downstream receives at most one terminal event.
        if (this.done) {
            ErrorHooks.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }
}
