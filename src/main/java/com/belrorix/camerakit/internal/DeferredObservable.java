/*
 * Observable that calls its supplier again for every subscriber and subscribes that observer to
 * the source it returns, so each subscriber gets its own source. A supplier that throws or returns
 * null is reported to the observer as an error.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class DeferredObservable extends Observable2 {
    public final Supplier2 supplier;

    public DeferredObservable(Supplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        ObservableSourceBase source;
        try {
            Object value = this.supplier.get();
            Objects.requireNonNull(value, "The supplier returned a null ObservableSource");
            source = (ObservableSourceBase) value;
        } catch (Throwable th) {
            // After the fatal-error check, the observer is handed a no-op disposable before
            // onError, because an observer must receive onSubscribe before any other signal.
            FatalErrors.throwIfFatal(th);
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        source.subscribe(observer);
    }
}
