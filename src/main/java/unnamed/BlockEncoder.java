/*
 * Writes track blocks to a TrackOutput, each as a one-byte size marker, the block payload and,
 * when needed, an extra header. init must be called first to set the model, options and output
 * format and to clear state. advance then moves position through runs bounded by state.breaks, and
 * writeBlock emits the block that currentBlock resolves from the state cursor. Position also
 * indexes the per-position flags that decide whether a header is written.
 */
package unnamed;

public final class BlockEncoder {
    public BlockModel model;
    public BlockOptions options;
    public int position;
    public int runLength;
    public int breakIndex;
    public int repeatCount;
    public final TrackOutput output;
    public final BlockState state;
    public final ParsableByteArray header = new ParsableByteArray();
    public final ParsableByteArray flagsBuffer = new ParsableByteArray(1);
    public final ParsableByteArray scratch = new ParsableByteArray();

    public BlockEncoder(TrackOutput output) {
        this.output = output;
        this.state = new BlockState();
    }

    /**
     * Clears both the shared BlockState and the counters, so the next advance starts the first run
     * at position 1.
     */
    public final void reset() {
        // Reset block state
        this.state.offset = 0;
        this.state.bitPosition = 0L;
        this.state.hasFlags = false;
        this.state.headerWritten = false;
        this.state.cachedBlock = null;

        // Reset encoder state
        this.position = 0;
        this.breakIndex = 0;
        this.runLength = 0;
        this.repeatCount = 0;
    }

    public final void init(BlockModel model, BlockOptions options) {
        if (model == null) {
            // throw null raises a NullPointerException, so missing arguments stop init before the
            // output format is set or state is reset.
            throw null;
        }
        this.model = model;
        if (options == null) {
            throw null;
        }
        this.options = options;

        output.setFormat(model.format);
        this.reset();
    }

    /**
     * Returns false exactly when the current run reaches its break length, then moves to the next
     * break. For example, with breaks {3, 2} after reset, calls one and two return true, and call
     * three returns false and sets breakIndex to 1.
     */
    public final boolean advance() {
        this.position++;
        this.runLength++;

        int[] breaks = this.state.breaks;
        int currentBreak = this.breakIndex;

        if (this.runLength == breaks[currentBreak]) {
            this.breakIndex = currentBreak + 1;
            this.runLength = 0;
            return false;
        }

        return true;
    }

    /**
     * Returns the number of bytes written: 0 when there is no valid block, otherwise the 1 marker
     * byte plus the payload plus any header.
     */
    public final int writeBlock(int delta, int flag) {
        BlockData blockData = currentBlock();
        if (blockData == null) {
            return 0;
        }

        // Get block data and size
        int blockSize = blockData.size;
        ParsableByteArray blockPayload;

        // A nonzero size means the payload sits in state.payload. A zero size makes the block's
        // own byte array the payload by pointing the scratch buffer at it, without copying it.
        if (blockSize != 0) {
            blockPayload = state.payload;
        } else {
            byte[] bytes = blockData.bytes;
            blockPayload = scratch;
            int length = bytes.length;
            blockPayload.data = bytes;
            blockPayload.limit = length;
            blockPayload.position = 0;
            blockSize = bytes.length;
        }

        // Calculate flags
        boolean hasFlags = state.hasFlags && state.flags[this.position];
        boolean needsHeader = hasFlags || flag != 0;

        // Write block data
        byte blockByte = (byte) (blockSize | (needsHeader ? 0x80 : 0x00));
        this.flagsBuffer.data[0] = blockByte;
        // Rewinds the one-byte buffer so that appendData reads the marker just stored.
        this.flagsBuffer.setPosition(0);

        this.output.appendData(this.flagsBuffer, 1);
        this.output.appendData(blockPayload, blockSize);

        // Write header if needed
        if (!needsHeader) {
            return blockSize + 1;
        }

        int totalSize;

        if (hasFlags) {
            ParsableByteArray headerSource = this.state.payload;
            // The header takes two bytes plus six per counted entry, so a count of 2 gives 14
            // bytes.
            int headerSize = 2 + headerSource.getCount() * 6;

            // Steps back two bytes so the copy or write starts at the two bytes that come before
            // the counted entries.
            headerSource.skip(-2);

            if (flag != 0) {
                this.header.ensureCapacity(headerSize);

                // Copying into the encoder's own header buffer lets the flag be added without
                // altering the payload; skip then moves the payload past the copied bytes.
                this.header.append(headerSource.data, 0, headerSize);

                headerSource.skip(headerSize);

                // Add the flag to the 16-bit value at bytes 2 and 3
                headerSource = this.header;
                byte[] copied = headerSource.data;
                // Bytes 2 and 3 hold a big-endian 16-bit value. For example, 0x00, 0x05 with flag
                // 3 becomes 0x00, 0x08.
                int adjusted = ((copied[2] & 0xFF) << 8 | copied[3] & 0xFF) + flag;

                copied[2] = (byte) ((adjusted >> 8) & 0xFF);
                copied[3] = (byte) (adjusted & 0xFF);
            }

            this.output.appendData(headerSource, headerSize);

            totalSize = headerSize;
        } else {
            // Without flagged data the header is built fresh as 0x00 0x01, then the flag as 16
            // bits and delta as 32 bits, both big-endian. For example, flag 2 and delta 16 give 00
            // 01 00 02 00 00 00 10.
            this.header.ensureCapacity(8);

            byte[] header = this.header.data;
            header[0] = 0x00;
            header[1] = 0x01;
            header[2] = (byte) ((flag >> 8) & 0xFF);
            header[3] = (byte) (flag & 0xFF);
            header[4] = (byte) ((delta >> 24) & 0xFF);
            header[5] = (byte) ((delta >> 16) & 0xFF);
            header[6] = (byte) ((delta >> 8) & 0xFF);
            header[7] = (byte) (delta & 0xFF);

            this.output.appendData(this.header, 8);

            totalSize = 8;
        }

        // For example, an 8-byte payload with the 8-byte built header returns 8 + 1 + 8 = 17.
        return blockSize + 1 + totalSize;
    }

    public final BlockData currentBlock() {
        int blockIndex = state.cursor.index;
        // A cached block takes priority over a model lookup by the cursor index. A missing or
        // invalid block yields null, which writeBlock treats as nothing to write.
        BlockData blockData = state.cachedBlock;

        if (blockData == null) {
            blockData = model.findBlock(blockIndex);
        }

        return blockData != null && blockData.valid ? blockData : null;
    }
}
