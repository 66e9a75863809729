package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a stream in one reference.
 */
public final class b87 {
    /** Stands for the errors once they were taken. */
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    private b87() {
    }

    /** Adds {@code error} to the errors in {@code field}; false once they were taken. */
    public static boolean a(AtomicReference<Throwable> field, Throwable error) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? error : new CompositeException(current, error);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }
}
