/*
 * Hands out a PooledByteBuffer from BufferPools.POOL, or a new one when the pool returns null. It
 * then overwrites all five fields, so nothing from a previous use remains, and stores the caller's
 * array by reference.
 */
package unnamed;

public abstract class PooledRecordFactory {
    public static final PooledByteBuffer obtain(
            byte[] data,
            int start,
            int end,
            int limit,
            int capacity
    ) {
        PooledByteBuffer record = BufferPools.POOL.acquire();
        if (record == null) {
            record = new PooledByteBuffer();
        }

        record.data = data;
        record.start = start;
        record.end = end;
        record.limit = limit;
        record.capacity = capacity;
        return record;
    }
}
