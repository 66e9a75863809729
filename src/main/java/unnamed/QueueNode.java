package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The atomic value is a link to another node, while item is a plain field.
 */
public final class QueueNode<E> extends AtomicReference<QueueNode<E>> {
    public E item;

    public QueueNode() {
    }

    public QueueNode(E item) {
        this.item = item;
    }

    /**
     * Returns the item of this node and clears it.
     */
    public final E takeItem() {
        E item = this.item;
        // Clearing item lets it be collected once taken; a second call returns null.
        this.item = null;
        return item;
    }
}
