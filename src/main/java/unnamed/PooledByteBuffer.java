package unnamed;

public final class PooledByteBuffer {
    
    public byte[] data = ByteArrays.EMPTY;
    public int start;
    public int end;
    public int limit;
    public int capacity;

    public final void recycle() {
        ObjectPools.INSTANCE.release(this);
    }
}
