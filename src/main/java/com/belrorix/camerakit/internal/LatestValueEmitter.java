/*
 * Delivers only the newest value downstream, within the amount requested. onNext overwrites
 * latestValue, so a value that is not yet sent is replaced. For example, if A and then B arrive
 * while nothing is requested, only B is delivered later. The wip counter makes sure only one
 * thread runs drainLoop at a time, and calls made during a drain are counted as missed and
 * replayed by the loop. Completion and errors are only passed on once the held value has been
 * delivered.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueEmitter extends AbstractDisposableSubscription {
    public volatile boolean done;
    public Throwable error;
    public final AtomicReference latestValue = new AtomicReference();
    public final AtomicInteger wip = new AtomicInteger();

    public LatestValueEmitter(EventObserver2 eventObserver2) {
        super(eventObserver2);
    }

    public final void drainLoop() {
        int empty;
        // Only the thread that raises wip from 0 drains. Other callers just add to the counter,
        // which the running drain picks up at the bottom of the loop.
        if (this.wip.getAndIncrement() == 0) {
            EventObserver2 eventObserver2 = this.downstream;
            AtomicReference atomicReference = this.latestValue;
            int missed = 1;
            do {
                // this.get() is the outstanding request count, and the inner loop sends at most
                // that many values.
                long requested = this.get();
                empty = 0;
                long emitted = 0;
                while (true) {
                    if (emitted == requested) {
                        break;
                    } else if (this.resource.isActive()) {
                        atomicReference.lazySet((Object) null);
                        return;
                    } else {
                        boolean isDone = this.done;
                        Object andSet = atomicReference.getAndSet((Object) null);
                        boolean isEmpty = andSet == null;
                        // The done flag is read before the value is taken, so a value set just
                        // before completion is still sent before the terminal signal.
                        if (isDone && isEmpty) {
                            Throwable th = this.error;
                            if (th != null) {
                                emitError(th);
                            } else {
                                completeDownstream();
                            }
                            return;
                        } else if (isEmpty) {
                            break;
                        } else {
                            eventObserver2.onNext(andSet);
                            emitted++;
                        }
                    }
                }
                // With the request used up, a terminal signal can still go out if nothing is
                // waiting, because it does not consume any request.
                if (emitted == requested) {
                    if (this.resource.isActive()) {
                        atomicReference.lazySet((Object) null);
                        return;
                    }
                    boolean isDone = this.done;
                    if (atomicReference.get() == null) {
                        empty = 1;
                    }
                    if (isDone && empty != 0) {
                        Throwable th = this.error;
                        if (th != null) {
                            emitError(th);
                        } else {
                            completeDownstream();
                        }
                        return;
                    }
                }
                if (emitted != 0) {
                    // Subtracts the number of values sent from the request count.
                    BackpressureUtils.produce(this, emitted);
                }
                // Subtracting missed leaves only the calls that came in during this pass, and the
                // loop runs again until none are left.
                missed = this.wip.addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void drain() {
        drainLoop();
    }

    @Override
    public final void onCancel() {
        // Claims the drain slot and drops the held value only if no drain is running. The counter
        // is left raised, so later drainLoop calls see a nonzero value and skip the loop.
        if (this.wip.getAndIncrement() == 0) {
            this.latestValue.lazySet((Object) null);
        }
    }

    @Override
    public final void onCompleted() {
        this.done = true;
        drainLoop();
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done && !this.resource.isActive()) {
            // A null value becomes a NullPointerException error, because null in latestValue means
            // that nothing is pending.
            if (obj == null) {
                onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
                return;
            }
            this.latestValue.set(obj);
            drainLoop();
        }
    }

    @Override
    public final boolean tryError(Throwable th) {
        // Returns false once terminated or when resource.isActive() is true. error is written
        // before done, so a drain that sees done also sees the error.
        if (this.done || this.resource.isActive()) {
            return false;
        }
        this.error = th;
        this.done = true;
        drainLoop();
        return true;
    }
}
