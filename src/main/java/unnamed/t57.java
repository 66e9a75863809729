package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A node of a linked queue: its value, and a reference to the next node. */
public final class t57<T> extends AtomicReference<t57<T>> {
    private T value;

    public t57() {
    }

    public t57(T value) {
        this.value = value;
    }

    /** Takes the value out of the node. */
    public final T a() {
        T v = value;
        value = null;
        return v;
    }
}
