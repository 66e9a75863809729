package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a stream in one reference.
 */
public final class ExceptionAccumulator {
    /** Stands for the errors once they were taken. */
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    private ExceptionAccumulator() {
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

    /** Takes the errors out of {@code field}, leaving it terminated; null if there were none. */
    public static Throwable a(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    /** Throws {@code error} if it is an {@link Error}; otherwise returns it as an unchecked exception. */
    public static RuntimeException a(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
