/*
 * Wraps an ArrayList of items as an iterable tree element. Equality and hash depend only on the
 * list contents, so two instances holding equal items in the same order are equal. iterator hands
 * out the list's own iterator, so removing through it changes items.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageList extends TreeElement implements Iterable {
    public final ArrayList items;

    public MessageList() {
        this.items = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof MessageList) && ((MessageList) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
