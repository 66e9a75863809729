/*
 * Connectable source that multicasts through a PublishSubject2 kept in an atomic slot.
 * subscribeActual gets or creates that subject and appends the observer's inner handle, or replays
 * the error or completion of a subject that has already terminated. connect reuses or replaces the
 * subject and subscribes the upstream to it at most once per subject, and reset clears the slot.
 * Slot and subscriber array change only through compare-and-set retry loops.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SubjectSource extends ConnectableSource {
    public final BadgeState downstreamFactory;
    public final AtomicReference observers = new AtomicReference<>();

    public SubjectSource(BadgeState badgeState) {
        this.downstreamFactory = badgeState;
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        PublishSubject2 publishSubject;
        while (true) {
            publishSubject = (PublishSubject2) this.observers.get();
            if (publishSubject != null) {
                break;
            }
            PublishSubject2 created = new PublishSubject2(this.observers);
            // publishSubject is null here, so the swap succeeds only if no other thread filled the
            // slot first; otherwise the loop reads the winner.
            if (this.observers.compareAndSet(publishSubject, created)) {
                publishSubject = created;
                break;
            }
        }
        InnerDisposable inner = new InnerDisposable(observer2, publishSubject);
        observer2.onSubscribe(inner);
        boolean added;
        // Copy-on-write append of the new inner subscriber unless the subject has terminated
        while (true) {
            InnerDisposable[] current = (InnerDisposable[]) publishSubject.get();
            InnerDisposable[] terminated = PublishSubject2.TERMINATED;
            added = false;
            if (current == terminated) {
                break;
            }
            int length = current.length;
            InnerDisposable[] next = new InnerDisposable[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = inner;
            if (publishSubject.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        // The isActive check runs after the append, so a state change the observer made inside
        // onSubscribe still gets the inner taken out again.
        if (added) {
            if (inner.isActive()) {
                publishSubject.remove(inner);
            }
            return;
        }
        // The subject had terminated: the new observer gets its stored error, or completion if
        // there is none.
        Throwable th = publishSubject.error;
        if (th != null) {
            observer2.onError(th);
        } else {
            observer2.onComplete();
        }
    }

    @Override
    public final void connect(ValueConsumer3 valueConsumer3) {
        PublishSubject2 publishSubject;
        while (true) {
            publishSubject = (PublishSubject2) this.observers.get();
            // A subject that reports isActive is not reused; a new one replaces it.
            if (publishSubject != null && !publishSubject.isActive()) {
                break;
            }
            PublishSubject2 created = new PublishSubject2(this.observers);
            if (this.observers.compareAndSet(publishSubject, created)) {
                publishSubject = created;
                break;
            }
        }
        // Only the caller whose compareAndSet flips connected from false to true subscribes the
        // upstream, and only after the consumer has received the subject.
        boolean shouldConnect = !publishSubject.connected.get() && publishSubject.connected.compareAndSet(false, true);
        try {
            valueConsumer3.accept(publishSubject);
        } catch (Throwable th) {
            // Fatal errors are rethrown as they are, others are wrapped, and either way the
            // upstream is not subscribed by this call.
            Exceptions2.throwIfFatal(th);
            throw ExceptionWrapper.wrap(th);
        }
        if (shouldConnect) {
            this.downstreamFactory.subscribe(publishSubject);
        }
    }

    @Override
    public final void reset() {
        PublishSubject2 publishSubject = (PublishSubject2) this.observers.get();
        if (publishSubject == null) {
            return;
        }
        if (publishSubject.isActive()) {
            // compareAndSet clears the slot only if it still holds this subject, leaving a newer
            // one in place.
            this.observers.compareAndSet(publishSubject, null);
        }
    }
}
