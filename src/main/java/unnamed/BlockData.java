package unnamed;

/** One block of data: its bytes, the size written inline (0 when the bytes are given here), and whether it is valid. */
public final class BlockData {
    public final boolean valid;
    public final int size;
    public final byte[] bytes;

    public BlockData(boolean valid, int size, byte[] bytes) {
        this.valid = valid;
        this.size = size;
        this.bytes = bytes;
    }
}
