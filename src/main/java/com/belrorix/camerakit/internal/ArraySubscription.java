/*
 * Emits the elements of an array to a conditional observer, starting from the stored index and
 * checking the cancelled flag before each element. drain emits everything without looking at
 * demand. drainRequested emits only up to the requested count, which it reads through get() and
 * reduces through addAndGet(). A null element ends the stream with a NullPointerException instead
 * of onComplete.
 */
package com.belrorix.camerakit.internal;

public final class ArraySubscription extends ArraySubscriptionBase {
    public final ConditionalObserver downstream;

    public ArraySubscription(ConditionalObserver actual, Object[] array) {
        super(array);
        downstream = actual;
    }

    @Override
    public final void drain() {
        Object[] a = array;
        int n = a.length;
        ConditionalObserver s = downstream;

        // No demand is checked here, so every remaining element is offered. Cancellation is polled
        // before each one.
        for (int i = index; i != n; i++) {
            if (cancelled) {
                return;
            }

            Object value = a[i];
            // A null element stops emission at once. The observer gets onError and never gets
            // onComplete.
            if (value == null) {
                s.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }

            s.tryOnNext(value);
        }

        if (cancelled) {
            return;
        }
        s.onComplete();
    }

    @Override
    public final void drainRequested(long n) {
        Object[] a = array;
        int f = a.length;
        int idx = index;
        ConditionalObserver s = downstream;

        for (;;) {

            long e = 0L;

            do {
                // Only elements the observer accepts through tryOnNext count toward e. idx still
                // advances on a rejection, so rejected elements use no demand.
                while (e != n && idx != f) {
                    if (cancelled) {
                        return;
                    }

                    Object value = a[idx];
                    if (value == null) {
                        s.onError(new NullPointerException("The element at index " + idx + " is null"));
                        return;
                    }

                    if (s.tryOnNext(value)) {
                        e++;
                    }

                    idx++;
                }

                // onComplete can be sent even when e has not reached n, because completion needs
                // no demand.
                if (idx == f) {
                    if (!cancelled) {
                        s.onComplete();
                    }
                    return;
                }

                // The requested count is re-read. Example: n was 3, three elements were accepted,
                // and 2 more were requested meanwhile, so get() returns 5, e != n, and emission
                // goes on without leaving the loop.
                n = get();

            } while (e != n);

            // The position is saved before the emitted count is subtracted. If addAndGet(-e) is
            // still above zero, new demand arrived and the outer loop runs again with that value.
            index = idx;
            n = addAndGet(-e);
            if (n == 0L) {
                return;
            }
        }
    }
}
