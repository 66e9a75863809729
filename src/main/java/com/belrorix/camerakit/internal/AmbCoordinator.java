package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import unnamed.Observer3;
import unnamed.ThrowingFunction;

/**
 * Collects one value from each inner source; the last to arrive applies the zipper and the result
 * goes downstream. The count falls to zero at the end, so that only one inner ends the stream.
 */
public final class AmbCoordinator extends AtomicInteger {
    public final Observer3 downstream;
    public final AmbInnerObserver[] observers;
    public final ThrowingFunction<? super Object[], ?> zipper;
    public Object[] values;

    public AmbCoordinator(Observer3 downstream, int count, ThrowingFunction<? super Object[], ?> zipper) {
        super(count);
        this.downstream = downstream;
        this.zipper = zipper;
        this.observers = new AmbInnerObserver[count];
        for (int i = 0; i < count; i++) {
            observers[i] = new AmbInnerObserver(this, i);
        }
        this.values = new Object[count];
    }

    public final void innerValue(int index, Object value) {
        Object[] current = this.values;
        if (current == null) {
            return;
        }
        current[index] = value;
        if (decrementAndGet() == 0) {
            Object result;
            try {
                result = zipper.apply(current);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                values = null;
                downstream.onError(e);
                return;
            }
            values = null;
            downstream.onNext(result);
            downstream.onComplete();
        }
    }
}
