package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Listens to an operation and keeps the last value it was given. */
public final class OperationListener extends AtomicReference<Object> {
}
