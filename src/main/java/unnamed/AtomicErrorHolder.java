package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the errors of an operator; {@link ExceptionAccumulator} adds to and terminates it. */
public final class AtomicErrorHolder extends AtomicReference<Throwable> {
}
