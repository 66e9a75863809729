/*
 * Iterator over the byte-array elements of a QueueFile, walking from the first element by file
 * position. It records the queue's modCount at creation and throws ConcurrentModificationException
 * once the queue changes under it, except through its own remove, which resynchronizes the count.
 * Only the head can be removed, and only right after the first next call.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class QueueIterator implements Iterator {
    public final QueueFile queue;
    /**
     * The queue's modCount at the last point this iterator was in sync, either at creation or
     * after its own remove.
     */
    public int expectedModCount;
    /**
     * Number of elements returned so far, counted from the head.
     */
    public int index;
    /**
     * Queue position of the next element's header.
     */
    public long position;

    public QueueIterator(QueueFile queueFile) {
        this.queue = queueFile;
        this.index = 0;
        this.position = queueFile.first.position;
        this.expectedModCount = queueFile.modCount;
    }

    @Override
    public final boolean hasNext() {
        QueueFile queueFile = this.queue;
        if (!queueFile.closed) {
            if (queueFile.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // Iteration ends when the count returned equals the queue's element count.
            return this.index != queueFile.elementCount;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final Object next() {
        QueueFile queueFile = this.queue;
        if (!queueFile.closed) {
            if (queueFile.modCount == this.expectedModCount) {
                // An empty queue and an exhausted iterator both throw NoSuchElementException.
                if (!(queueFile.elementCount == 0)) {
                    int currentIndex = this.index;
                    if (currentIndex >= queueFile.elementCount) {
                        throw new NoSuchElementException();
                    }
                    try {
                        Element element = queueFile.readElement(this.position);
                        byte[] data = new byte[element.length];
                        // The data begins 4 bytes past the element's position, and every position
                        // is wrapped. For example, an element at 100 with length 10 has data from
                        // 104 and moves the cursor to 114, before wrapping.
                        this.position = this.queue.wrapPosition(element.position + 4);
                        this.queue.a(this.position, data, element.length);
                        this.position = this.queue.wrapPosition(element.position + 4 + element.length);
                        this.index = currentIndex + 1;
                        return data;
                    } catch (IOException e) {
                        // The declared type lets the IOException leave next unwrapped without
                        // being declared.
                        throw QueueIterator.<RuntimeException>rethrow(e);
                    }
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                throw new ConcurrentModificationException();
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void remove() {
        QueueFile queueFile = this.queue;
        if (queueFile.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (!(queueFile.elementCount == 0)) {
            // An index of 1 means only the head has been returned, so that is the sole element
            // this can remove.
            if (this.index != 1) {
                throw new UnsupportedOperationException("Removal is only permitted from the head.");
            }
            try {
                queueFile.remove();
            } catch (IOException e) {
                throw QueueIterator.<RuntimeException>rethrow(e);
            }
            // Adopting the queue's new modCount keeps this iterator usable after its own removal,
            // and the decrement makes the index count from the new head.
            this.expectedModCount = this.queue.modCount;
            this.index--;
        } else {
            throw new NoSuchElementException();
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
