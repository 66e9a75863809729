package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A node of a linked queue: its value, and a reference to the next node. */
public final class LinkedQueueNode<T> extends AtomicReference<LinkedQueueNode<T>> {
    private T value;

    public LinkedQueueNode() {
    }

    public LinkedQueueNode(T value) {
        this.value = value;
    }

    /** Takes the value out of the node. */
    public final T a() {
        T v = value;
        value = null;
        return v;
    }
}
