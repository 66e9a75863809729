/*
 * Connects a producer-side emitter with a downstream subscription. error and complete reach the
 * downstream subscriber only while resource.s() returns false, and both pass the shared resource
 * to AtomicDisposableHelper.a afterwards. Downstream cancel passes the same resource to that
 * helper and then runs the onCancel hook. The AtomicLong value is handed with each accepted
 * request amount to kw.a before drain runs. Subclasses customise only drain and onCancel, since
 * the terminal, cancel and request paths are final.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableSubscription extends AtomicLong implements FlowEmitter, ReactiveStreamsSubscription {
    public final ReactiveStreamsSubscriber downstream;
    public final SequentialDisposable resource;

    public AbstractDisposableSubscription(ReactiveStreamsSubscriber downstream) {
        this.downstream = downstream;
        this.resource = new SequentialDisposable();
    }

    public final void setResource(DisposableHandle disposable) {
        AtomicDisposableHelper.b(this.resource, disposable);
    }

    /**
     * Returns false without calling downstream when resource.s() is true. Otherwise it delivers
     * the error and returns true. The finally block passes the resource to the helper even if
     * onError throws.
     */
    public final boolean error(Throwable throwable) {
        if(this.resource.s()) {
            return false;
        }
        try {
            this.downstream.onError(throwable);
        }
        finally {
            AtomicDisposableHelper.a((AtomicReference)this.resource);
        }
        return true;
    }

    /**
     * Same guard and finally order as error, without a return value.
     */
    public final void complete() {
        if(this.resource.s()) {
            return;
        }
        try {
            this.downstream.b();
        }
        finally {
            AtomicDisposableHelper.a((AtomicReference)this.resource);
        }
    }

    @Override
    public void b() {
        this.complete();
    }

    public boolean tryError(Throwable throwable) {
        return this.error(throwable);
    }

    @Override
    public final void cancel() {
        // The helper call comes before onCancel, so the hook runs after the resource has been
        // handed off.
        AtomicDisposableHelper.a((AtomicReference)this.resource);
        this.onCancel();
    }

    public void drain() {
    }

    public void onCancel() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // A null throwable is replaced with one built from a message, so downstream never receives
        // null. If tryError refuses the error, it goes to RxJavaHooks.a instead.
        if(throwable == null) {
            throwable = ObjectHelper.a("onError called with a null Throwable.");
        }
        if(!this.tryError(throwable)) {
            RxJavaHooks.a(throwable);
        }
    }

    @Override
    public final void a(long requested) {
        // Only amounts accepted by CancelledSubscriptionHelper.b reach kw.a and trigger drain.
        if(CancelledSubscriptionHelper.b(requested)) {
            kw.a(this, requested);
            this.drain();
        }
    }

    @Override
    public final String toString() {
        return String.format("", this.getClass().getSimpleName(), super.toString());
    }
}
