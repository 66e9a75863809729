/*
 * Subscribes to every source in the array and terminates the downstream observer once all of them
 * have finished, gathering failures in one ErrorCollector. The shared CompositeDisposable is
 * handed to the observer before any source is subscribed, so disposing it halts the loop. An
 * AtomicInteger counts unfinished sources plus one guard.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import unnamed.*;

public final class CompletableArray extends CompletableBase {
    public final SessionUpdate[] sources;

    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        CompositeDisposable composite = new CompositeDisposable();
        // One extra count is held until every source has been subscribed.
        AtomicInteger remaining = new AtomicInteger(this.sources.length + 1);
        ErrorCollector errorCollector = new ErrorCollector();
        composite.add(new ErrorDisposeAction(errorCollector));
        safeObserver.onSubscribe(composite);
        for (SessionUpdate source : this.sources) {
            // Once the downstream has disposed the composite, the remaining sources are not
            // subscribed.
            if (composite.disposed) {
                return;
            }
            if (source == null) {
                // A null entry counts as a finished source that failed, so the loop continues and
                // the error joins any others in the collector.
                errorCollector.addThrowable(new NullPointerException("A completable source is null"));
                remaining.decrementAndGet();
            } else {
                ArrayInnerObserver observer = new ArrayInnerObserver(safeObserver, composite, errorCollector, remaining);
                ((CompletableBase) source).subscribe(observer);
            }
        }
        // Releases the guard count: if every source already finished during subscription, for
        // example two sources that complete at once taking the count from 3 to 1, this call
        // reaches 0 and delivers the terminal signal.
        if (remaining.decrementAndGet() == 0) {
            errorCollector.terminateToCompletable(safeObserver);
        }
    }

    public CompletableArray(SessionUpdate[] sources) {
        this.sources = sources;
    }
}
