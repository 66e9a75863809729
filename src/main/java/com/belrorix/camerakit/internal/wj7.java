/*
 * Passes items, one error or completion to observer while s() reports the stream as not disposed.
 * The disposal state is the e53 held in this AtomicReference, and both the update and the check go
 * through s53. onError and b() call d() in a finally block, so the stream is disposed even when
 * the observer throws.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The {@link pk7} of a created stream: passes items to {@link #observer} until it is disposed,
 * and holds the resource ({@link e53}) that ends with it.
 */
public final class wj7 extends AtomicReference<e53> implements pk7, e53 {
    public final nh6 observer;

    public wj7(nh6 observer) {
        this.observer = observer;
    }

    @Override
    public void a(Object item) {
        // A null item becomes an error and is never delivered.
        if (item == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (!s()) {
            observer.a(item);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A null error is swapped for an exception, so the observer never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (!s()) {
            try {
                observer.onError(error);
            } finally {
                d();
            }
        } else {
            // An error that comes after disposal goes to a97.a instead of being lost.
            a97.a(error);
        }
    }

    @Override
    public void b() {
        if (!s()) {
            try {
                observer.b();
            } finally {
                d();
            }
        }
    }

    @Override
    public void d() {
        s53.a((AtomicReference) this);
    }

    @Override
    public boolean s() {
        return s53.a(get());
    }
}
