/*
 * Emits one value to an observer and completes, either through run or through a fused consumer
 * that polls it. The int state becomes 2 while run emits, 1 once fusion is accepted, and 3 once
 * the value is done, cleared or disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarEmission<T> extends AtomicInteger implements Runnable, Filter2<T> {
    public final Observer3<? super T> downstream;
    public final T value;

    @Override
    public final int requestFusion(int mode) {
        // Only a mode with bit 1 set is accepted; the state then becomes 1, so poll hands out the
        // value once.
        if ((mode & 1) == 0) {
            return 0;
        }
        lazySet(1);
        return 1;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final boolean isDisposed() {
        return get() == 3;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() {
        if (get() != 1) {
            return null;
        }
        lazySet(3);
        return this.value;
    }

    public ScalarEmission(Observer3<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public final void run() {
        // compareAndSet from 0 lets only one run emit, and never after fusion or disposal.
        // Completion is skipped if dispose moved the state off 2 during onNext.
        if (get() == 0 && compareAndSet(0, 2)) {
            this.downstream.onNext(this.value);
            if (get() == 2) {
                lazySet(3);
                this.downstream.onComplete();
            }
        }
    }
}
