/*
 * Byte operation that copies successive chunks from a reader into one array, moving its write
 * offset forward after each chunk.
 */
package com.belrorix.camerakit.internal;

public final class ByteArrayWriteOp extends ByteOperation {
    public final byte[] bytes;
    public int offset;

    public ByteArrayWriteOp(int offset, byte[] bytes) {
        super(0);
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final int process(ByteReader reader, int i) {
        reader.readFully(this.bytes, this.offset, i);
        // Starting at offset 0, a chunk of 4 fills indices 0 to 3 and leaves offset at 4 for the
        // next call.
        this.offset += i;
        return 0;
    }
}
