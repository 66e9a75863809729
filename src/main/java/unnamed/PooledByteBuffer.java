/*
 * A mutable byte window over data, which starts as an empty array; recycle hands this object back
 * to BufferPools.POOL.
 */
package unnamed;

public final class PooledByteBuffer {
    
    public byte[] data = ArrayBinarySearch.EMPTY_BYTES;
    public int start;
    public int end;
    public int limit;
    public int capacity;

    public final void recycle() {
        BufferPools.POOL.release(this);
    }
}
