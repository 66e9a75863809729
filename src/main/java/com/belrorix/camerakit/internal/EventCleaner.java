package com.belrorix.camerakit.internal;

/**
 * A linked list of nodes behind a header node (the list is empty when the header links to itself);
 * modCount counts its changes so that iterators notice concurrent ones.
 */
public abstract class EventCleaner {
    public final LinkedNode header = new LinkedNode();
    public int modCount;

    public EventCleaner() {
        this.header.next = this.header;
    }

    /** Unlinks the node; unlink tells whether it is also dropped from the index of the list. */
    public abstract void removeInternal(LinkedNode node, boolean unlink);
}
