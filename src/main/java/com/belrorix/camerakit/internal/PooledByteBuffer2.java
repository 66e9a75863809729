/*
 * Mutable byte-array holder with data, capacity, size, offset and limit fields, each set through a
 * setter. recycle hands the instance to the pool from PoolHolder2 without resetting any field
 * here. data starts as EmptyBytes.EMPTY.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PooledByteBuffer2 implements Poolable {
    
    public int capacity;
    public int size;
    public byte[] data;
    public int offset;
    public int limit;

    public PooledByteBuffer2() {
        this.data = EmptyBytes.EMPTY;
    }
    
    public final void recycle() {
        PoolHolder2.getPool().release(this);
    }
    

    public final void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public final void setData(byte[] data) {
        // Rejects null; the other setters take primitives.
        Preconditions3.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

}
