/*
 * Holds a BufferSlot array whose length is fixed at construction, plus mutable count, format and
 * index fields, with index starting at 0.
 */
package com.belrorix.camerakit.internal;

public final class BufferPool {
    public final BufferSlot[] buffers;
    public int count;
    public Format2 format;
    public int index;

    public BufferPool(int i) {
        this.buffers = new BufferSlot[i];
        this.index = 0;
    }
}
