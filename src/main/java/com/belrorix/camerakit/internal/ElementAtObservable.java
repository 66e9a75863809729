package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;
import unnamed.*;

/**
 * Emits only the item of its source at the zero-based index, then completes. A source that ends
 * before the index gives defaultValue if there is one, else NoSuchElementException when
 * errorOnFewer is set, else completes empty.
 */
public final class ElementAtObservable extends Observable2 {
    public final ObservableSource2 source;
    public final long index;
    public final Object defaultValue;
    public final boolean errorOnFewer;

    public ElementAtObservable(ObservableSource2 source, long index, Object defaultValue, boolean errorOnFewer) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        this.source.subscribe(new ElementAtItemObserver(observer, this.index, this.defaultValue, this.errorOnFewer));
    }

    static final class ElementAtItemObserver implements Observer3, Disposable {
        final Observer3 downstream;
        final long index;
        final Object defaultValue;
        final boolean errorOnFewer;
        Disposable upstream;
        long count;
        boolean done;

        ElementAtItemObserver(Observer3 downstream, long index, Object defaultValue, boolean errorOnFewer) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnFewer = errorOnFewer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(Object t) {
            if (this.done) {
                return;
            }
            long c = this.count;
            if (c == this.index) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(t);
                this.downstream.onComplete();
                return;
            }
            this.count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                CheckUtils.reportError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            Object v = this.defaultValue;
            if (v == null && this.errorOnFewer) {
                this.downstream.onError(new NoSuchElementException());
                return;
            }
            if (v != null) {
                this.downstream.onNext(v);
            }
            this.downstream.onComplete();
        }
    }
}
