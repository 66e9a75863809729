package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The errors of a stream collected in one reference, under the names most operators call (the
 * same work as {@link ExceptionAccumulator}, which holds it).
 */
public final class ExceptionHelper {
    /** Stands for the errors once they were taken. */
    public static final Throwable TERMINATED = ExceptionAccumulator.TERMINATED;

    private ExceptionHelper() {
    }

    /** Adds {@code error} to the errors in {@code field}; false once they were taken. */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable error) {
        return ExceptionAccumulator.a(field, error);
    }

    /** Takes the errors out of {@code field}, leaving it terminated; null if there were none. */
    public static Throwable terminate(AtomicReference<Throwable> field) {
        return ExceptionAccumulator.a(field);
    }

    /** Throws {@code error} if it is an {@link Error}; otherwise returns it as an unchecked exception. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionAccumulator.a(error);
    }
}
