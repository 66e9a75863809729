/*
 * Takes an iterator from the stored list and hands it to an IterableConcatObserver, which proceeds
 * starting from next(). If obtaining the iterator throws, the observer gets a disposed-state
 * disposable and then the error.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import unnamed.*;

public final class IterableSource extends CompletableBase {
    public final Iterable iterable;

    public IterableSource(ArrayList arrayList) {
        this.iterable = arrayList;
    }

    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        Iterator iterator;
        try {
            Iterator sourceIterator = this.iterable.iterator();
            // A null iterator becomes a NullPointerException caught by the same handler.
            Objects.requireNonNull(sourceIterator, "The iterator returned is null");
            iterator = sourceIterator;
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            // onSubscribe is still called before onError, so the observer gets a subscription
            // first even on failure.
            safeObserver.onSubscribe(DisposableState.INSTANCE);
            safeObserver.onError(th);
            return;
        }
        IterableConcatObserver observer = new IterableConcatObserver(safeObserver, iterator);
        // The observer's disposable is published before next() runs, so the downstream holds it
        // before any item is processed.
        safeObserver.onSubscribe(observer.disposable);
        observer.next();
    }
}
