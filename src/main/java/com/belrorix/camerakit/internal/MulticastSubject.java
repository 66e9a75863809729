/*
 * Connectable source that shares one upstream subscription among many observers. The current
 * MulticastState lives in the subscribers reference, and subscribeActual and connect create it on
 * demand with compare-and-set. subscribeActual appends observers to the state, while connect
 * subscribes the state to upstream once. reset drops a disposed state so the next connect starts
 * fresh. Observers that arrive after the state has terminated get its stored error, or completion,
 * right away.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class MulticastSubject extends ConnectableSource {
    public final AtomicReference subscribers;

    public final UpstreamSource upstream;
    public final int bufferSize;

    public MulticastSubject(UpstreamSource upstream, int bufferSize) {
        this.upstream = upstream;
        this.bufferSize = bufferSize;
        this.subscribers = new AtomicReference<>();
    }

    @Override
    public final void subscribeActual(EventObserver2 child) {
        MulticastState state;
        // Retry until a state is read or installed; if another thread wins the compare-and-set,
        // the loop reads again and uses that thread's state.
        for (;;) {
            state = (MulticastState) subscribers.get();
            if (state == null) {
                MulticastState freshState = new MulticastState(subscribers, bufferSize);
                if (subscribers.compareAndSet(state, freshState)) {
                    state = freshState;
                    break;
                }
            } else {
                break;
            }
        }

        InnerSubscription inner = new InnerSubscription(child, state);
        child.onSubscribe(inner);
        boolean added;
        // Copy-on-write add: the array is not changed in place here, so a copy one slot longer is
        // swapped in by compare-and-set and the step retries on contention. Reading the TERMINATED
        // marker ends the loop without adding.
        for (;;) {
            InnerSubscription[] current = (InnerSubscription[]) state.innerSubscribers.get();
            if (current == MulticastState.TERMINATED) {
                added = false;
                break;
            }
            int length = current.length;
            InnerSubscription[] next = new InnerSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = inner;
            if (state.innerSubscribers.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        if (added) {
            // An inner that already reads Long.MIN_VALUE is removed again instead of starting a
            // drain.
            if (inner.get() == Long.MIN_VALUE) {
                state.remove(inner);
            } else {
                state.drain();
            }
        } else {
            Throwable ex = state.error;
            if (ex != null) {
                inner.downstream.onError(ex);
            } else {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public final void connect(ValueConsumer3 consumer) {
        MulticastState state;
        for (;;) {
            state = (MulticastState) this.subscribers.get();
            // Unlike subscribeActual, connect also replaces a disposed state, so a connect after
            // disposal gets a fresh state.
            if (state == null || state.isDisposed()) {
                MulticastState freshState = new MulticastState(this.subscribers, bufferSize);
                if (this.subscribers.compareAndSet(state, freshState)) {
                    state = freshState;
                    break;
                }
            } else {
                break;
            }
        }

        // Only the caller that flips shouldConnect from false to true subscribes upstream, but the
        // callback still receives the state on every connect.
        boolean doConnect = !state.shouldConnect.get() && state.shouldConnect.compareAndSet(false, true);
        try {
            ((ConnectionCallback) consumer).accept(state);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            throw ErrorWrapping.wrapOrThrow(ex);
        }
        if (doConnect) {
            upstream.subscribe(state);
        }
    }

    @Override
    public final void reset() {
        AtomicReference cur = this.subscribers;
        MulticastState current = (MulticastState) cur.get();
        if (current != null && current.isDisposed()) {
            cur.compareAndSet(current, null);
        }
    }
}
