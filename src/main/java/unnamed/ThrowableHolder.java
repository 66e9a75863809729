/*
 * Atomic holder for a single Throwable, adding nothing to AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableHolder extends AtomicReference<Throwable> {
}
