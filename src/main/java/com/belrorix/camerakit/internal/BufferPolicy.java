/*
 * Abstract pair of final ints; getMaxCount returns the first, value, while value2 can only be read
 * as a field.
 */
package com.belrorix.camerakit.internal;

public abstract class BufferPolicy {
    public final int value;
    public final int value2;

    public BufferPolicy(int value, int value2) {
        this.value = value;
        this.value2 = value2;
    }

    public int getMaxCount() {
        return value;
    }


}
