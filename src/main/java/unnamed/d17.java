package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A shared connection: the observers in {@link #d} receive what it receives. {@link #b} marks a
 * connection that takes no more observers.
 */
public final class d17<T> {
    public static final c17[] EMPTY = new c17[0];
    public static final c17[] b = new c17[0];

    public final AtomicReference<d17<T>> c;
    public final AtomicReference<c17[]> d = new AtomicReference<>(EMPTY);

    public d17(AtomicReference<d17<T>> current) {
        this.c = current;
    }

    /** Whether the connection ended. */
    public boolean g() {
        return d.get() == b;
    }

    /** Removes {@code inner} from the observers. */
    public void a(c17 inner) {
        for (;;) {
            c17[] current = d.get();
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
            c17[] update;
            if (length == 1) {
                update = EMPTY;
            } else {
                update = new c17[length - 1];
                System.arraycopy(current, 0, update, 0, index);
                System.arraycopy(current, index + 1, update, index, length - index - 1);
            }
            if (d.compareAndSet(current, update)) {
                return;
            }
        }
    }
}
