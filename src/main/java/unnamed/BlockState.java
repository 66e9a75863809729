package unnamed;

/** The state of a block encoder: where it is in the blocks, and the payload and flags of the current block. */
public final class BlockState {
    /** Marks the index of the current block. */
    public static final class Cursor {
        public int index;
    }

    public int offset;
    public long bitPosition;
    public boolean hasFlags;
    public boolean headerWritten;
    public BlockData cachedBlock;
    /** The run lengths after which the block index moves on. */
    public int[] breaks = new int[0];
    /** Per position, whether the block there carries flags. */
    public boolean[] flags = new boolean[0];
    public final ParsableByteArray payload = new ParsableByteArray();
    public final Cursor cursor = new Cursor();
}
