/*
 * Multicasts one upstream to PublishInner subscribers whose array lives in this object's own
 * reference and is only ever replaced, never edited. onNext delivers to the array read at that
 * moment. onComplete and onError swap in TERMINATED and signal every subscriber from the old
 * array. release3 also installs TERMINATED, disposes the upstream and clears parent only while
 * parent still points at this object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class PublishSubject2 extends AtomicReference implements Observer2, Releasable2 {
    public final AtomicReference parent;
    public final AtomicReference upstream;
    /**
     * EMPTY and TERMINATED are both zero-length and differ only by identity, so checks must use ==
     * rather than length; remove treats both as nothing to remove.
     */
    public static final PublishInner[] EMPTY;
    public static final PublishInner[] TERMINATED;
    public Throwable error;

    public final AtomicBoolean connected = new AtomicBoolean();

    public PublishSubject2(AtomicReference atomicReference) {
        this.parent = atomicReference;
        this.upstream = new AtomicReference<>();
        lazySet(EMPTY);
    }

    @Override
    public final void onSubscribe(Releasable2 v) {
        SubscriptionHelper.setOnce(this.upstream, v);
    }

    public final void remove(PublishInner inner) {
        PublishInner[] current;
        PublishInner[] updated;
        int len;
        int pos;
        // Copy-on-write retry loop: removing b from [a, b, c] copies a, then c, into [a, c]. If
        // another thread swapped the array meanwhile, compareAndSet fails and the search repeats
        // on the new array. Removing the only subscriber installs the shared EMPTY.
        do {
            current = (PublishInner[]) get();
            len = current.length;
            if (len == 0) {
                return;
            }
            pos = -1;
            for (int i = 0; i < len; i++) {  // find index of inner in current
                if (current[i] == inner) {
                    pos = i;
                    break;
                }
            }
            if (pos < 0) {  // not found
                return;
            }
            updated = PublishSubject2.EMPTY;
            if (len != 1) {
                updated = new PublishInner[len - 1];
                System.arraycopy(current, 0, updated, 0, pos);
                System.arraycopy(current, pos + 1, updated, pos, len - pos - 1);
            }
        }
        while (!compareAndSet(current, updated));
    }

    @Override
    public final void onNext(Object t) {
        PublishInner[] subscribers = (PublishInner[]) get();
        for (PublishInner inner : subscribers) {
            inner.downstream.onNext(t);
        }
    }

    @Override
    public final void onComplete() {
        upstream.lazySet(SubscriptionHelper.DISPOSED);
        PublishInner[] subscribers = (PublishInner[]) getAndSet(TERMINATED);
        for (PublishInner inner : subscribers) {
            inner.downstream.onComplete();
        }
    }

    @Override
    public final void release3() {
        getAndSet(TERMINATED);
        parent.compareAndSet(this, null);
        SubscriptionHelper.dispose(upstream);
    }

    @Override
    public final void onError(Throwable t) {
        // onComplete and an earlier onError mark upstream DISPOSED, so a second terminal error
        // goes to RxErrors.onError instead of to subscribers.
        Object o = upstream.get();
        SubscriptionHelper s = SubscriptionHelper.DISPOSED;
        if (o != s) {
            error = t;
            upstream.lazySet(s);
            PublishInner[] subscribers = (PublishInner[]) getAndSet(TERMINATED);
            for (PublishInner inner : subscribers) {
                inner.downstream.onError(t);
            }
        } else {
            RxErrors.onError(t);
        }
    }

    @Override
    public final boolean isActive() {
        return get() == TERMINATED;
    }

    static {
        EMPTY = new PublishInner[0];
        TERMINATED = new PublishInner[0];
    }

}
