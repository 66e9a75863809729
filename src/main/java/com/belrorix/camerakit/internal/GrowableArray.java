/*
 * Keeps an elements array, a count and a shared flag; ensureCapacity either reallocates a larger
 * array or clones a shared one, clearing the flag either way.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class GrowableArray extends CollectionBuilder {
    public Object[] elements;
    public int size;
    public boolean shared;

    public GrowableArray() {
        MapEntryChecks.checkNonNegative("initialCapacity", 29);
        this.elements = new Object[29];
        this.size = 0;
    }

    /**
     * Makes room for at least the given number of elements, copying the array if it is shared.
     */
    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            int length = objArr.length;
            if (i >= 0) {
                // Grows by half plus one (29 becomes 44); if still short, takes the smallest power
                // of two at least i, so 50 gives 64.
                int i2 = length + (length >> 1) + 1;
                if (i2 < i) {
                    i2 = Integer.highestOneBit(i - 1) << 1;
                }
                // An overflowed size turns negative and is capped at Integer.MAX_VALUE.
                if (i2 < 0) {
                    i2 = Integer.MAX_VALUE;
                }
                this.elements = Arrays.copyOf(objArr, i2);
                this.shared = false;
                return;
            }
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else if (this.shared) {
            this.elements = objArr.clone();
            this.shared = false;
        }
    }


}
