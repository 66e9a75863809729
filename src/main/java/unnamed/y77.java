package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the errors of an operator; {@link b87} adds to and terminates it. */
public final class y77 extends AtomicReference<Throwable> {
}
