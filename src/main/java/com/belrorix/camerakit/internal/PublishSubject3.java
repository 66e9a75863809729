/*
 * A multicast subject whose observers are kept in an array replaced atomically by copy-on-write.
 * Each onNext value goes to every observer that is not disposed. onError or onComplete swaps in
 * TERMINATED, so anyone subscribing afterward immediately receives the stored error or a
 * completion.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class PublishSubject3 extends AbstractWrapper {
    /**
     * Two separate zero-length arrays compared by identity, so an empty subject is never mistaken
     * for a terminated one.
     */
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    public final AtomicReference observers = new AtomicReference(EMPTY);
    public Throwable error;

    public static PublishSubject3 create() {
        return new PublishSubject3();
    }

    /**
     * After termination, an incoming upstream subscription is released at once; otherwise it is
     * left alone.
     */
    @Override
    public void onSubscribe(Releasable2 p) {
        if (observers.get() == TERMINATED) {
            p.release3();
        }
    }

    @Override
    public void onNext(Object t) {
        NullChecks.requireNonNull(t, "onNext called with a null value.");
        // Loops over a snapshot, so observers added during delivery only see later values.
        for (PublishDisposable disposable : (PublishDisposable[]) observers.get()) {
            if (!disposable.get()) {
                disposable.downstream.onNext(t);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        NullChecks.requireNonNull(t, "onError called with a null Throwable.");
        // An error that arrives after termination goes to the global handler instead of being
        // lost.
        if (observers.get() == TERMINATED) {
            GlobalErrorHandler.onError(t);
            return;
        }
        // error is stored before TERMINATED is swapped in, so late subscribers can replay it.
        error = t;
        for (PublishDisposable disposable : (PublishDisposable[]) observers.getAndSet(TERMINATED)) {
            // An observer that is already disposed cannot receive the error, so the error is sent
            // to the global handler.
            if (disposable.get()) {
                GlobalErrorHandler.onError(t);
            } else {
                disposable.downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (observers.get() == TERMINATED) {
            return;
        }
        for (PublishDisposable disposable : (PublishDisposable[]) observers.getAndSet(TERMINATED)) {
            if (!disposable.get()) {
                disposable.downstream.onComplete();
            }
        }
    }

    @Override
    public void subscribeActual(Observer2 t) {
        PublishDisposable disposable = new PublishDisposable(t, this);
        // onSubscribe runs before the observer is added, so the observer may dispose during that
        // call. That case is handled after the loop.
        t.onSubscribe(disposable);
        boolean added = false;
        while (true) {
            PublishDisposable[] current = (PublishDisposable[]) observers.get();
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            PublishDisposable[] next = new PublishDisposable[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = disposable;
            // A failed compare-and-set means another thread changed the array, so the copy is
            // rebuilt from the new value.
            if (observers.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        if (added) {
            // If the observer was disposed while being added, it is taken out again.
            if (disposable.get()) {
                remove(disposable);
                return;
            }
            return;
        }
        // Not being added means the subject has terminated: replay the stored error if there is
        // one, otherwise complete.
        Throwable th = error;
        if (th != null) {
            t.onError(th);
        } else {
            t.onComplete();
        }
    }

    public void remove(PublishDisposable disposable) {
        PublishDisposable[] current;
        PublishDisposable[] next;
        do {
            current = (PublishDisposable[]) observers.get();
            // There is nothing to remove from EMPTY or TERMINATED. An unknown disposable also
            // returns further down with no change.
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int length = current.length;
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (current[i] == disposable) {
                    index = i;
                    break;
                }
                i++;
            }
            if (index < 0) {
                return;
            }
            if (length == 1) {
                next = EMPTY;
            } else {
                // For example, removing index 1 from [a,b,c] copies a and then c, which gives
                // [a,c].
                PublishDisposable[] shrunk = new PublishDisposable[length - 1];
                System.arraycopy(current, 0, shrunk, 0, index);
                System.arraycopy(current, index + 1, shrunk, index, (length - index) - 1);
                next = shrunk;
            }
        } while (!observers.compareAndSet(current, next));
    }
}
