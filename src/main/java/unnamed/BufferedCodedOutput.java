package unnamed;

import java.io.OutputStream;

/**
 * Buffers encoded bytes in a fixed array and passes them to the stream when room runs out.
 * totalBytesWritten counts every byte accepted, including bytes handed straight to the stream.
 */
public final class BufferedCodedOutput extends CodedOutput {
    public final byte[] buffer;
    public final OutputStream out;
    public int position;
    public final int limit;
    public int totalBytesWritten;

    @Override
    public final int spaceLeft2() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        // Flushes first unless 11 bytes remain, so the unchecked tag and value-byte writes below
        // stay inside the buffer.
        ensureSpace(11);
        writeTag(fieldNumber, 0);
        writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) {
        // The 20-byte reserve covers a tag of up to 5 bytes plus a varint32 of up to 5 bytes.
        ensureSpace(20);
        writeTag(fieldNumber, 0);
        writeVarint32(value);
    }

    @Override
    public final void writeGroup(int fieldNumber, MessageLite value) {
        // Writes an item group: a start-group tag for field 1, the field number as field 2, the
        // length-delimited message as field 3, then the end-group tag.
        writeUInt32NoTag(TagCodec.makeTag(1, 3));
        writeEnum(2, fieldNumber);
        writeUInt32NoTag(TagCodec.makeTag(3, 2));
        writeObjectNoTag(value);
        writeUInt32NoTag(TagCodec.makeTag(1, 4));
    }

    @Override
    public final void writeGroupMessage(int fieldNumber, ByteString2 value) {
        writeUInt32NoTag(TagCodec.makeTag(1, 3));
        writeEnum(2, fieldNumber);
        writeMessage(3, value);
        writeUInt32NoTag(TagCodec.makeTag(1, 4));
    }

    @Override
    public final void writeInt64(int fieldNumber, long value) {
        // The 20-byte reserve covers a 5-byte tag plus a varint64 of up to 10 bytes.
        ensureSpace(20);
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, ByteString2 value) {
        writeUInt32NoTag(TagCodec.makeTag(fieldNumber, 2));
        writeMessageNoTag(value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) {
        writeUInt32NoTag(TagCodec.makeTag(fieldNumber, 2));
        writeStringNoTag(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) {
        writeUInt32NoTag(TagCodec.makeTag(fieldNumber, value));
    }

    @Override
    public final void writeByteArrayNoTag(byte[] value, int offset) {
        ensureSpace(5);
        writeVarint32(offset);
        writeRawBytesAt(value, 0, offset);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        ensureSpace(14);
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        ensureSpace(18);
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) {
        ensureSpace(20);
        writeTag(fieldNumber, 0);
        // A negative value is sign-extended and written as a 10-byte varint64, so -1 takes 10
        // bytes rather than 5.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64((long) value);
        }
    }

    @Override
    public final void writeMessageWithSchema(int fieldNumber, MessageLite value, Codec3 schema) {
        writeUInt32NoTag(TagCodec.makeTag(fieldNumber, 2));
        // The size prefix must equal the number of bytes the schema writes next, or readers will
        // misplace the following field.
        writeUInt32NoTag(((BaseMessage) value).computeSerializedSize(schema));
        schema.writeHeader(value, schemaWriter);
    }

    @Override
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            ensureSpace(5);
            writeVarint32(value);
        } else {
            writeInt64NoTag((long) value);
        }
    }

    public BufferedCodedOutput(OutputStream out, int bufferSize) {
        super();
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // The buffer is never smaller than 20 bytes, so the largest single reservation (20) always
        // fits after one flush. A requested size of 0 gives 20.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
        if (out == null) {
            throw new NullPointerException("out");
        }
        this.out = out;
    }

    private void writeFixed64NoTag(long value) {
        // Little-endian layout: 0x0102030405060708 is written as 08 07 06 05 04 03 02 01. The
        // caller must already have reserved 8 bytes.
        int index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) value) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 8)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 16)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 24)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 32)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 40)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 48)) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (((int) (value >> 56)) & 255);
        this.totalBytesWritten += 8;
    }

    @Override
    public final void writeInt64NoTag(long value) {
        ensureSpace(10);
        writeVarint64(value);
    }

    @Override
    public final void writeObjectNoTag(MessageLite value) {
        // The length prefix comes from getSerializedSize, so it has to match what writeTo actually
        // writes.
        writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    @Override
    public final void writeMessageNoTag(ByteString2 value) {
        writeUInt32NoTag(value.size());
        // Only ArrayByteString values are accepted; any other kind fails this cast.
        ArrayByteString arrayByteString = (ArrayByteString) value;
        write(arrayByteString.bytes, arrayByteString.offset(), arrayByteString.size());
    }

    @Override
    public final void writeStringNoTag(String value) {
        try {
            try {
                // UTF-8 needs at most 3 bytes per UTF-16 char. For example, 100 chars give up to
                // 300 bytes plus a 2-byte prefix, so maxSize is 302.
                int length = value.length() * 3;
                int maxLengthSize = CodedOutput.computeUInt32SizeNoTag(length);
                int maxSize = maxLengthSize + length;
                // If even an empty buffer could not hold the worst case, the string is encoded
                // into a temporary array and copied through the chunking path.
                if (maxSize > this.limit) {
                    byte[] bytes = new byte[length];
                    int written = Utf8Util.encoder.encode((CharSequence) value, bytes, 0, length);
                    writeUInt32NoTag(written);
                    writeRawBytesAt(bytes, 0, written);
                    return;
                }
                // Flushing here lets the worst case fit in the remaining space, so the in-place
                // encoders below cannot run past the limit.
                if (maxSize > this.limit - this.position) {
                    flushBuffer();
                }
                int lengthSize = CodedOutput.computeUInt32SizeNoTag(value.length());
                int start = this.position;
                try {
                    int encodedLength;
                    // If the prefix for the char count is as long as the prefix for the worst-case
                    // byte count, the real byte count needs that same prefix length. The text can
                    // then be encoded first and the prefix filled in afterwards. For example, 10
                    // chars give at most 30 bytes, and both prefixes are 1 byte.
                    if (lengthSize == maxLengthSize) {
                        // Encode behind the room kept for the length, then go back and write the length.
                        this.position = lengthSize + start;
                        int end = Utf8Util.encoder.encode((CharSequence) value, this.buffer, this.position, this.limit - this.position);
                        this.position = start;
                        encodedLength = (end - start) - lengthSize;
                        writeVarint32(encodedLength);
                        this.position = end;
                    } else {
                        // The prefix sizes differ here, so the exact UTF-8 length is computed
                        // before anything is written.
                        encodedLength = Utf8Util.encodedLength(value);
                        writeVarint32(encodedLength);
                        this.position = Utf8Util.encoder.encode((CharSequence) value, this.buffer, this.position, encodedLength);
                    }
                    this.totalBytesWritten += encodedLength;
                } catch (OutOfSpaceException e) {
                    // Undoes the position and byte count from this attempt; the outer handler then
                    // falls back to writeStringFallback.
                    this.totalBytesWritten -= this.position - start;
                    this.position = start;
                    throw e;
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new EncodingRuntimeException(e);
                }
            } catch (OutOfSpaceException e) {
                writeStringFallback(value, e);
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked ones included.
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final void write(byte[] value, int offset, int length) {
        writeRawBytesAt(value, offset, length);
    }

    private void writeRawBytesAt(byte[] bytes, int offset, int length) {
        try {
            int space = this.limit - this.position;
            if (space >= length) {
                System.arraycopy(bytes, offset, this.buffer, this.position, length);
                this.position += length;
            } else {
                System.arraycopy(bytes, offset, this.buffer, this.position, space);
                offset += space;
                length -= space;
                this.position = this.limit;
                // Only the copied part is counted here; the leftover length is added below, so the
                // total grows by the original length.
                this.totalBytesWritten += space;
                flushBuffer();
                if (length <= this.limit) {
                    System.arraycopy(bytes, offset, this.buffer, 0, length);
                    this.position = length;
                } else {
                    this.out.write(bytes, offset, length);
                }
            }
            this.totalBytesWritten += length;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        ensureSpace(5);
        writeVarint32(value);
    }

    @Override
    public final void writeFixed64Value(long value) {
        ensureSpace(8);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeFixed32Value(int value) {
        ensureSpace(4);
        writeFixed32NoTag(value);
    }

    private void writeFixed32NoTag(int value) {
        int index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) (value & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) ((value >> 8) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) ((value >> 16) & 255);
        index = this.position;
        this.position = index + 1;
        this.buffer[index] = (byte) ((value >> 24) & 255);
        this.totalBytesWritten += 4;
    }

    private void writeTag(int fieldNumber, int wireType) {
        writeVarint32(TagCodec.makeTag(fieldNumber, wireType));
    }

    /**
     * Writes 7 bits per byte, low group first, with the high bit set on every byte but the last.
     * For example, 300 becomes AC 02. The unsigned shift makes negative values take 5 bytes. The
     * caller must have reserved that room.
     */
    private void writeVarint32(int v) {
        if (CodedOutput.UNSAFE_ARRAY_WRITES) {
            long start = (long) this.position;
            while ((v & -128) != 0) {
                UnsafeMemory.putByte(this.buffer, (long) (this.position++), (byte) ((v & 127) | 128));
                v = v >>> 7;
            }
            UnsafeMemory.putByte(this.buffer, (long) (this.position++), (byte) (v & 127));
            // The unsafe path counts the bytes once, from the change in position.
            this.totalBytesWritten += (int) (((long) this.position) - start);
            return;
        }
        while ((v & -128) != 0) {
            this.buffer[this.position++] = (byte) ((v & 127) | 128);
            this.totalBytesWritten++;
            v = v >>> 7;
        }
        this.buffer[this.position++] = (byte) (v & 127);
        this.totalBytesWritten++;
    }

    @Override
    public final void writeRawByteChecked(byte value) {
        if (this.position == this.limit) {
            flushBuffer();
        }
        writeRawByte(value);
    }

    private void writeRawByte(byte value) {
        byte[] bytes = this.buffer;
        int index = this.position;
        this.position = index + 1;
        bytes[index] = value;
        this.totalBytesWritten++;
    }

    /**
     * Writes up to 10 bytes; -1 uses all 10. The caller must have reserved that room.
     */
    private void writeVarint64(long v) {
        if (CodedOutput.UNSAFE_ARRAY_WRITES) {
            long start = (long) this.position;
            while ((-128 & v) != 0) {
                UnsafeMemory.putByte(this.buffer, (long) (this.position++), (byte) ((((int) v) & 127) | 128));
                v >>>= 7;
            }
            UnsafeMemory.putByte(this.buffer, (long) (this.position++), (byte) ((int) v));
            this.totalBytesWritten += (int) (((long) this.position) - start);
            return;
        }
        while ((-128 & v) != 0) {
            this.buffer[this.position++] = (byte) ((((int) v) & 127) | 128);
            this.totalBytesWritten++;
            v >>>= 7;
        }
        this.buffer[this.position++] = (byte) ((int) v);
        this.totalBytesWritten++;
    }

    /**
     * The position is reset only after the stream write returns. The byte count is left alone
     * because those bytes were counted when they were buffered.
     */
    private void flushBuffer() {
        try {
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private void ensureSpace(int size) {
        // Flushes the whole buffer. A request larger than the buffer would still not fit
        // afterwards, which is why every reservation stays at 20 or below.
        if (this.limit - this.position < size) {
            flushBuffer();
        }
    }

    @Override
    public final void flush() {
        // An empty buffer causes no stream write. out.flush() is not called.
        if (this.position > 0) {
            flushBuffer();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
