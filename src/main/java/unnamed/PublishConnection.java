/*
 * Keeps the observers of one shared connection in an array that is always swapped whole by
 * compare-and-set, so readers see a complete snapshot. Removing an observer installs a copy of the
 * array without it, and g reports the connection ended once the array is the mark b. c holds the
 * slot that points at the current connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A shared connection: the observers in {@link #d} receive what it receives. {@link #b} marks a
 * connection that takes no more observers.
 */
public final class PublishConnection<T> {
    public static final PublishInnerDisposable[] EMPTY = new PublishInnerDisposable[0];
    /**
     * b is an empty array distinct from EMPTY and compared by identity, so the ended state is told
     * apart from having no observers.
     */
    public static final PublishInnerDisposable[] b = new PublishInnerDisposable[0];

    public final AtomicReference<PublishConnection<T>> c;
    public final AtomicReference<PublishInnerDisposable[]> d = new AtomicReference<>(EMPTY);

    public PublishConnection(AtomicReference<PublishConnection<T>> current) {
        this.c = current;
    }

    /** Whether the connection ended. */
    public boolean g() {
        return d.get() == b;
    }

    /** Removes {@code inner} from the observers. */
    public void a(PublishInnerDisposable inner) {
        // Retries when another thread changed the array between get and compareAndSet, redoing the
        // removal on the fresh snapshot. An empty array, including b, or an inner that is not
        // present returns without a change.
        for (;;) {
            PublishInnerDisposable[] current = d.get();
            int length = current.length;
            if (length == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (current[i].equals(inner)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            PublishInnerDisposable[] update;
            if (length == 1) {
                update = EMPTY;
            } else {
                update = new PublishInnerDisposable[length - 1];
                System.arraycopy(current, 0, update, 0, index);
                // Example: with length 4 and index 1, element 0 is copied, then elements 2 and 3
                // go into slots 1 and 2.
                System.arraycopy(current, index + 1, update, index, length - index - 1);
            }
            if (d.compareAndSet(current, update)) {
                return;
            }
        }
    }
}
