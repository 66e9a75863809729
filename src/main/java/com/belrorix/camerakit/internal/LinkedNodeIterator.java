/*
 * Fail-fast base iterator over the cleaner's circular linked list, which starts and ends at the
 * header node. Subclasses build next() on nextNode(), which advances the cursor and records the
 * node it returns. remove() deletes that node through the cleaner. The modification count captured
 * at construction is checked on each advance.
 */
package com.belrorix.camerakit.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedNodeIterator implements Iterator {
    public final EventCleaner cleaner;
    public LinkedNode nextNode;
    public LinkedNode lastReturned = null;
    public int expectedModCount;

    public LinkedNodeIterator(EventCleaner eventCleaner) {
        this.cleaner = eventCleaner;
        this.nextNode = eventCleaner.header.next;
        this.expectedModCount = eventCleaner.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != this.cleaner.header;
    }

    public final LinkedNode nextNode() {
        LinkedNode node;
        node = this.nextNode;
        // Reaching the header means the walk is complete. This check comes before the modification
        // check, so an exhausted iterator reports NoSuchElementException even after concurrent
        // changes.
        if (node == this.cleaner.header) {
            throw new NoSuchElementException();
        }
        if (this.cleaner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public final void remove() {
        // Clearing lastReturned makes a second remove without an intervening advance throw
        // IllegalStateException. Resyncing expectedModCount stops this iterator's own removal from
        // triggering ConcurrentModificationException.
        LinkedNode lastReturned = this.lastReturned;
        if (lastReturned != null) {
            this.cleaner.removeInternal(lastReturned, true);
            this.lastReturned = null;
            this.expectedModCount = this.cleaner.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
