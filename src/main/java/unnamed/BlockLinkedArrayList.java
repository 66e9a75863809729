/*
 * Append-only list whose items live in chained fixed-size arrays, with three ways to read them
 * back. accept replays stored signals to a FlowSubscriber, and replayTo does the same through
 * Notifications2 for a Subscriber. forEachWhile visits items until a predicate returns true. Every
 * walk starts at head, follows the link slots and stops at the first null slot, which marks the
 * end of the written items.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

// Items are stored in fixed-size blocks; the extra last slot of each block links to the next block.
public class BlockLinkedArrayList<T>
{
    /**
     * Set to 4 by the constructor; every block has capacity + 1 slots, so slot 4 holds the link.
     */
    public final int         capacity;
    public final Object[]    head;
    /**
     * The block that add() writes into; it starts as the same array as head.
     */
    public Object[]          tail;
    /**
     * Next free slot index in tail. It equals capacity when tail is full.
     */
    public int               offset;
    
    public BlockLinkedArrayList() {
        this.capacity = 4;
        this.tail = this.head = new Object[4 + 1];
    }
    
    public final void add(final T t) {
        final int capacity = this.capacity;
        int offset = this.offset;
        // A full tail gets a new block linked through its last slot before writing. For example,
        // on the fifth add offset is 4, so a new 5-slot array goes into tail[4], the item lands in
        // its slot 0 and offset becomes 1.
        if (offset == capacity) {
            final Object[] next = new Object[capacity + 1];
            this.tail[capacity] = next;
            this.tail = next;
            offset = 0;
        }
        // The walkers stop at the first null slot, so a null item would hide everything added
        // after it.
        this.tail[offset] = t;
        offset++;
        this.offset = offset;
    }
    
    public final <U> boolean accept(final FlowSubscriber<? super U> subscriber) {
        Object[] array = this.head;
        final int capacity = this.capacity;
        // The last block's link slot is null, which ends the outer loop.
        for (; array != null; array = (Object[])array[capacity]) {
            for (int i = 0; i < capacity; ++i) {
                final Object item = array[i];
                // A null marks the unwritten part of the last block. Breaking reads that block's
                // null link, so the whole walk ends.
                if (item == null) {
                    break;
                }
                boolean terminal;
                // COMPLETE is matched by identity, as a shared marker object.
                if (item == Notifications2.COMPLETE) {
                    subscriber.onComplete();
                    terminal = true;
                }
                else if (!(item instanceof ErrorNotification)) {
                    // Subscription wrappers are unwrapped, and only their inner subscription
                    // reaches onSubscribe.
                    if (item instanceof Subscription) {
                        subscriber.onSubscribe(((Subscription)item).subscription);
                    }
                    else {
                        subscriber.onNext((U)item);
                    }
                    terminal = false;
                }
                else {
                    subscriber.onError(((ErrorNotification)item).error);
                    terminal = true;
                }
                // Returning on the first terminal signal keeps items stored after it from being
                // delivered.
                if (terminal) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public final void forEachWhile(final ItemPredicate<? super T> predicate) {
        Object[] array = this.head;
        final int capacity = this.capacity;
        for (; array != null; array = (Object[])array[capacity]) {
            for (int i = 0; i < capacity; ++i) {
                final Object item = array[i];
                if (item == null) {
                    break;
                }
                // The walk ends as soon as the predicate returns true; while it returns false,
                // iteration continues.
                if (predicate.test((T)item)) {
                    return;
                }
            }
        }
    }

    /** Replays the stored signals to {@code subscriber} until a terminal one; true if one was met. */
    public final <U> boolean replayTo(final Subscriber<? super U> subscriber) {
        Object[] array = this.head;
        final int capacity = this.capacity;
        for (; array != null; array = (Object[])array[capacity]) {
            for (int i = 0; i < capacity; ++i) {
                final Object item = array[i];
                if (item == null) {
                    break;
                }
                // Subscription wrappers are handled here because acceptSubscriber receives only
                // the other signal kinds.
                if (item instanceof Subscription) {
                    subscriber.onSubscribe(((Subscription)item).subscription);
                }
                else if (Notifications2.acceptSubscriber(item, subscriber)) {
                    return true;
                }
            }
        }
        return false;
    }
}
