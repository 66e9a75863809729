/*
 * Walks a ChildCollection by position: a cursor starts at 0, hasNext compares it with the
 * collection's current size, and next reads getChild at the cursor and then advances it.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the children of a collection in index order. */
public final class ChildIterator implements Iterator {
    private final ChildCollection children;
    private int index;

    public ChildIterator(ChildCollection children) {
        this.children = children;
    }

    @Override
    public boolean hasNext() {
        // size() is read on every call, so a collection that grows or shrinks during the walk
        // moves the end point.
        return index < children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the child at the current index first; for example, index 0 returns
        // child 0 and leaves the cursor at 1.
        return children.getChild(index++);
    }
}
