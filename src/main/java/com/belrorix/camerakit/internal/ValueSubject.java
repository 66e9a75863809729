package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.Disposable;
import unnamed.Observable2;
import unnamed.Observer3;

/**
 * A subject that keeps its latest value: a new observer gets that value first, then the values
 * that follow, and the error or completion that ends the subject. Once ended it takes no more
 * values ({@link #isDisposed()}). Values are delivered under the subject's lock, so each observer
 * sees them in order.
 */
public final class ValueSubject<T> extends Observable2<T> implements Observer3<T>, ValueSink<T> {
    public final CopyOnWriteArrayList<Inner<T>> observers = new CopyOnWriteArrayList<>();
    public T value;
    public boolean done;
    public Throwable error;

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        Inner<T> inner = new Inner<>(observer, this);
        observer.onSubscribe(inner);
        synchronized (this) {
            if (this.done) {
                if (this.error != null) {
                    observer.onError(this.error);
                } else {
                    observer.onComplete();
                }
                return;
            }
            if (inner.isDisposed()) {
                return;
            }
            this.observers.add(inner);
            if (this.value != null) {
                observer.onNext(this.value);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public synchronized void onNext(T t) {
        if (t == null) {
            throw new NullPointerException("onNext called with null.");
        }
        if (this.done) {
            return;
        }
        this.value = t;
        for (Inner<T> inner : this.observers) {
            if (!inner.isDisposed()) {
                inner.downstream.onNext(t);
            }
        }
    }

    @Override
    public synchronized void onError(Throwable e) {
        if (e == null) {
            throw new NullPointerException("onError called with null.");
        }
        if (this.done) {
            return;
        }
        this.done = true;
        this.error = e;
        for (Inner<T> inner : this.observers) {
            if (!inner.isDisposed()) {
                inner.downstream.onError(e);
            }
        }
        this.observers.clear();
    }

    @Override
    public synchronized void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        for (Inner<T> inner : this.observers) {
            if (!inner.isDisposed()) {
                inner.downstream.onComplete();
            }
        }
        this.observers.clear();
    }

    /** The latest value, or null when there is none yet. */
    public synchronized T getValue() {
        return this.value;
    }

    public boolean hasObservers() {
        return !this.observers.isEmpty();
    }

    /** True once the subject has ended with an error or completion. */
    @Override
    public synchronized boolean isDisposed() {
        return this.done;
    }

    /** One observer's subscription; disposing it removes the observer. */
    public static final class Inner<T> extends AtomicBoolean implements Disposable {
        public final Observer3<? super T> downstream;
        public final ValueSubject<T> parent;

        public Inner(Observer3<? super T> downstream, ValueSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                this.parent.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
