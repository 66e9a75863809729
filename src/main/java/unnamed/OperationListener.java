package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Listens to an operation and keeps the last value it was given. */
public final class OperationListener extends AtomicReference<Object> {

    /** Keeps {@code duration}, the time the last run of the operation took. */
    public final void onDuration(long duration) {
        set(duration);
    }
}
