package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a flow; once terminated it hands them out as one.
 */
public final class pj extends AtomicReference<Throwable> {
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    /** Adds an error; false once terminated. */
    public final boolean a(Throwable error) {
        for (;;) {
            Throwable current = get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable next = current == null ? error : new CompositeErrorsException(java.util.Arrays.asList(current, error));
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Terminates and returns the errors collected so far (null if none). */
    public final Throwable b() {
        Throwable current = get();
        if (current != TERMINATED) {
            current = getAndSet(TERMINATED);
        }
        return current;
    }

    /** Terminates and signals the downstream: its error if any, else completion. */
    public final void a(ItemObserver downstream) {
        Throwable error = b();
        if (error == null) {
            downstream.b();
        } else if (error != TERMINATED) {
            downstream.onError(error);
        }
    }
}
