/*
 * Runs when a timeout elapses. If it is the first to claim the shared flag, it clears the shared
 * disposables. It then either signals a TimeoutException built from the source's timeout and unit,
 * or subscribes to the fallback completable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask2 implements Runnable {

    public final TimeoutObservable4 source;
    public final AtomicBoolean executed;
    public final CompositeDisposable2 listener;
    public final Emitter errorCallback;

    public TimeoutTask2(TimeoutObservable4 timeoutObservableV, AtomicBoolean atomicBooleanV, CompositeDisposable2 compositeDisposableV, Emitter obsv) {
        this.source = timeoutObservableV;
        this.executed = atomicBooleanV;
        this.listener = compositeDisposableV;
        this.errorCallback = obsv;
    }

    @Override
    public final void run() {
        // Only a run that flips the caller's flag from false proceeds, so any later run does
        // nothing.
        if (this.executed.compareAndSet(false, true)) {
            this.listener.clear();
            CompletableSource2 fallback = this.source.fallback;
            if (fallback == null) {
                this.errorCallback.onError(new TimeoutException(ExceptionMessages.timeoutMessage(this.source.timeout, this.source.unit)));
                return;
            }
            ((Completable2) fallback).subscribe(new SubscriptionForwarder(this));
        }
    }
}
