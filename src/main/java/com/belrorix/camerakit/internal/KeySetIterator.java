/*
 * Walks the map's nodes through their next links, starting at the header's successor and stopping
 * when it comes back to the header, which marks the end. It is fail-fast: next throws
 * ConcurrentModificationException once the map's modCount differs from the recorded count, and
 * remove resets that count so its own removal does not trip it.
 */
package com.belrorix.camerakit.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the keys of a {@link MapKeySet}'s map in insertion order. */
public class KeySetIterator implements Iterator<Object> {
    public final MapKeySet mapKeySet;
    public OrderedTreeNode nextNode;
    public OrderedTreeNode lastReturned;
    public int expectedModCount;

    public KeySetIterator(MapKeySet mapKeySet) {
        this.mapKeySet = mapKeySet;
        this.nextNode = mapKeySet.map.header.next;
        this.expectedModCount = mapKeySet.map.modCount;
    }

    @Override
    public boolean hasNext() {
        return this.nextNode != this.mapKeySet.map.header;
    }

    @Override
    public Object next() {
        OrderedTreeMap map = this.mapKeySet.map;
        OrderedTreeNode node = this.nextNode;
        if (node == map.header) {
            throw new NoSuchElementException();
        }
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return node.key;
    }

    @Override
    public void remove() {
        // Only one removal is allowed per call to next; a second throws IllegalStateException.
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        this.mapKeySet.map.removeInternal(this.lastReturned, true);
        this.lastReturned = null;
        this.expectedModCount = this.mapKeySet.map.modCount;
    }
}
