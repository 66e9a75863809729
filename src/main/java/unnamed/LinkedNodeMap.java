package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A map that keeps its entries as linked nodes, in the order they were put. */
public class LinkedNodeMap<K, V> {
    /** One entry; the header node links the first and the last entries. */
    public static final class Node<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public V value;

        Node() {
            this.key = null;
            this.next = this;
            this.prev = this;
        }

        Node(K key, V value, Node<K, V> next, Node<K, V> prev) {
            this.key = key;
            this.value = value;
            this.next = next;
            this.prev = prev;
        }
    }

    public final Node<K, V> header = new Node<>();
    public int size;
    public int modCount;

    public int size() {
        return size;
    }

    /** The node of {@code key}, or null. */
    public Node<K, V> find(Object key) {
        for (Node<K, V> node = header.next; node != header; node = node.next) {
            if (key == null ? node.key == null : key.equals(node.key)) {
                return node;
            }
        }
        return null;
    }

    public V get(Object key) {
        Node<K, V> node = find(key);
        return node != null ? node.value : null;
    }

    /** Sets the value of {@code key}; a new key goes last. Returns the old value, or null. */
    public V put(K key, V value) {
        Node<K, V> node = find(key);
        if (node != null) {
            V old = node.value;
            node.value = value;
            return old;
        }
        Node<K, V> last = header.prev;
        Node<K, V> created = new Node<>(key, value, header, last);
        last.next = created;
        header.prev = created;
        size++;
        modCount++;
        return null;
    }

    /** Unlinks {@code node}. */
    public void removeNode(Node<K, V> node) {
        node.prev.next = node.next;
        node.next.prev = node.prev;
        size--;
        modCount++;
    }

    /** Iterates over the nodes in order; it fails when the map changes other than through it. */
    public abstract class NodeIteratorBase<T> implements Iterator<T> {
        Node<K, V> next = header.next;
        Node<K, V> lastReturned = null;
        int expectedModCount = modCount;

        @Override
        public final boolean hasNext() {
            return next != header;
        }

        public final Node<K, V> nextNode() {
            Node<K, V> node = next;
            if (node == header) {
                throw new NoSuchElementException();
            }
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            next = node.next;
            lastReturned = node;
            return node;
        }

        @Override
        public final void remove() {
            if (lastReturned == null) {
                throw new IllegalStateException();
            }
            removeNode(lastReturned);
            lastReturned = null;
            expectedModCount = modCount;
        }
    }

    /** A view of the map's keys or values. */
    public static final class CollectionView {
        public final LinkedNodeMap this$0;

        public CollectionView(LinkedNodeMap map) {
            this.this$0 = map;
        }
    }
}
