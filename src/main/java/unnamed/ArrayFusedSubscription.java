/*
 * Hands out the elements of a fixed array through a queue-style interface. poll returns elements
 * in order and advances index until it reaches the array length; after that isEmpty is true and
 * poll returns null. clear jumps index to the end, and cancel only sets the volatile disposed flag
 * for readers to check.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ArrayFusedSubscription<T> extends NoOfferQueue<T> {

    public final T[] array;
    public int index;
    public boolean fused;
    public volatile boolean disposed;

    public final Observer3<? super T> actual;

    public ArrayFusedSubscription(Observer3<? super T> actual, T[] array) {
        this.actual = actual;
        this.array = array;
    }

    // Only synchronous fusion (mode 1) is supported.
    public final int requestFusion(int mode) {
        if ((mode & 1) != 0) {
            fused = true;
            return 1;
        }
        return 0;
    }
    public final T poll() {
        int idx = index;
        T[] items = array;
        if (idx != items.length) {
            index = idx + 1;
            // A null element throws here instead of being returned, because a null from poll
            // already means the end.
            return NullChecks.requireNonNull(items[idx], "The array element is null");
        }
        return null;
    }
    public final boolean isEmpty() {
        return index == array.length;
    }
    public final void clear() {
        index = array.length;
    }
    public final void cancel() {
        disposed = true;
    }
    public final boolean isCancelled() {
        return disposed;
    }
}
