/*
 * Emitter of a created stream. Its AtomicReference holds the resource, and disposal is tracked
 * through AtomicDisposableHelper. Items reach the observer only while the emitter is not disposed.
 * An error or a completion disposes the emitter, so later signals are dropped. A null item or null
 * error becomes a NullPointerException error.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The {@link ObservableEmitter} of a created stream: passes items to {@link #observer} until it is disposed,
 * and holds the resource ({@link DisposableHandle}) that ends with it.
 */
public final class ObservableCreateEmitter extends AtomicReference<DisposableHandle> implements ObservableEmitter, DisposableHandle {
    public final ItemObserver observer;

    public ObservableCreateEmitter(ItemObserver observer) {
        this.observer = observer;
    }

    @Override
    public void a(Object item) {
        if (item == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // Items that arrive after disposal are dropped silently.
        if (!s()) {
            observer.a(item);
        }
    }

    @Override
    public void onError(Throwable error) {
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
            // An error after disposal cannot reach the observer, so it goes to RxJavaHooks.a.
            RxJavaHooks.a(error);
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
        // Disposes the held reference through AtomicDisposableHelper, and s() then reports true.
        AtomicDisposableHelper.a((AtomicReference) this);
    }

    @Override
    public boolean s() {
        return AtomicDisposableHelper.a(get());
    }
}
