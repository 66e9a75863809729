/*
 * A subject that receives events and passes them on. It records each value, plus the final
 * completion or error, in a PublishBuffer and replays from that buffer to each subscriber.
 * Subscribers live in an array swapped atomically by copy-on-write, so adds and removes never
 * lock. After termination the array becomes the TERMINATED sentinel: late subscribers are not
 * added, but subscribeActual still replays the buffer to them.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ReplayingSubject extends EventStream {
    public static final SubjectSubscriber[] EMPTY_SUBSCRIBERS = new SubjectSubscriber[0];
    /**
     * TERMINATED and EMPTY_SUBSCRIBERS are both empty arrays that are told apart by identity, so
     * they must remain distinct instances.
     */
    public static final SubjectSubscriber[] TERMINATED = new SubjectSubscriber[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public boolean done;
    public final SubjectBuffer state;
    public final AtomicReference subscribers;

    public ReplayingSubject(PublishBuffer state) {
        this.state = state;
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    }

    public static ReplayingSubject create() {
        return new ReplayingSubject(new PublishBuffer());
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        SubjectSubscriber parent = new SubjectSubscriber(observer, this);
        observer.onSubscribe(parent);

        boolean added;
        for (;;) {
            // This compare-and-set loop copies the current array with the new subscriber appended,
            // and retries if another thread swapped the array in between.
            SubjectSubscriber[] currentArray = (SubjectSubscriber[]) this.subscribers.get();
            if (currentArray == TERMINATED) {
                added = false;
                break;
            }
            int oldCapacity = currentArray.length;
            SubjectSubscriber[] newArray = new SubjectSubscriber[oldCapacity + 1];
            System.arraycopy(currentArray, 0, newArray, 0, oldCapacity);

            newArray[oldCapacity] = parent;
            if (this.subscribers.compareAndSet(currentArray, newArray)) {
                added = true;
                break;
            }
        }

        // A subscriber that cancelled during onSubscribe is removed again at once and gets no
        // replay.
        if (added && parent.cancelled) {
            this.remove(parent);
            return;
        }
        ((PublishBuffer) this.state).replay(parent);
    }

    @Override
    public final void onNext(Object value) {
        ObjectChecks.requireNonNull(value, "onNext called with a null value.");
        // Values arriving after termination are dropped.
        if (done) {
            return;
        }
        PublishBuffer buffer = (PublishBuffer) state;
        // The value is stored before the loop below, so each subscriber's replay can reach it.
        buffer.values.add(value);
        buffer.size++;

        for (SubjectSubscriber s : (SubjectSubscriber[]) subscribers.get()) {
            buffer.replay(s);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ObjectChecks.requireNonNull(error, "onError called with a null Throwable.");

        // A second terminal error is not stored; ErrorPlugins.onError receives it instead.
        if (done) {
            ErrorPlugins.onError(error);
            return;
        }
        done = true;
        ErrorNotification err = new ErrorNotification(error);
        PublishBuffer buffer = (PublishBuffer) state;
        buffer.values.add(err);
        buffer.size++;
        buffer.done = true;
        state.compareAndSet(null, err);

        // getAndSet takes the current subscribers and marks the subject terminated in one atomic
        // step. A subscriber added concurrently is either in this array or sees TERMINATED and is
        // replayed by subscribeActual.
        for (SubjectSubscriber s : (SubjectSubscriber[]) subscribers.getAndSet(TERMINATED)) {
            buffer.replay(s);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;

        CompleteSignal signal = CompleteSignal.COMPLETE;
        PublishBuffer buffer = (PublishBuffer) state;
        buffer.values.add(signal);
        buffer.size++;
        buffer.done = true;
        state.compareAndSet(null, signal);

        for (SubjectSubscriber s : (SubjectSubscriber[]) subscribers.getAndSet(TERMINATED)) {
            buffer.replay(s);
        }
    }

    @Override
    public final void onSubscribe(Releasable s) {
      // An upstream subscription that arrives after termination is released at once; otherwise it
      // is left open and not stored.
      if (done) {
        s.release();
      }
    }

    public final void remove(SubjectSubscriber parent) {
        for (;;) {
            SubjectSubscriber[] currentArray = (SubjectSubscriber[]) subscribers.get();
            if (currentArray == TERMINATED) {
                return;
            }
            // When the array is terminated or empty there is nothing to remove, and a subscriber
            // that is not found is ignored as well.
            if (currentArray == EMPTY_SUBSCRIBERS) {
                return;
            }
            int n = currentArray.length;
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (currentArray[i] == parent) {
                    index = i;
                    break;
                }
            }

            if (index < 0) {
                return;
            }
            SubjectSubscriber[] newArray;
            // Removing the last subscriber restores the shared EMPTY_SUBSCRIBERS array that the
            // identity check above relies on. For example, removing index 1 of [a, b, c] copies a
            // and then c into a 2-slot array.
            if (n == 1) {
                newArray = EMPTY_SUBSCRIBERS;
            } else {
                newArray = new SubjectSubscriber[n - 1];
                System.arraycopy(currentArray, 0, newArray, 0, index);
                System.arraycopy(currentArray, index + 1, newArray, index, n - index - 1);
            }
            if (this.subscribers.compareAndSet(currentArray, newArray)) {
                break;
            }
        }
    }
}
