/*
 * Encodes protocol buffer wire data straight into the wrapped OutputStream. Varints go out seven
 * bits at a time, fixed-width values little-endian, and length-delimited fields as a varint length
 * followed by the bytes. The static compute methods return the byte counts that the matching write
 * methods produce. Callers can use them to size a message before writing it. writeMessageNoTag
 * relies on this: it writes the message's serialized size and then lets the message write itself
 * back through this stream.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;
import unnamed.*;

/**
 * Writes protocol buffer wire data to a stream: tags, varints, fixed-width values and length-delimited
 * bytes; the compute methods give the sizes those take.
 */
public final class CodedStream extends OutputStream {
    public static final Logger logger = Logger.getLogger(CodedStream.class.getName());

    public final OutputStream out;

    public CodedStream(OutputStream out) {
        this.out = out;
    }

    public final void write(byte value) throws IOException {
        this.out.write(value);
    }

    @Override
    public void write(int value) throws IOException {
        this.out.write(value);
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // The tag packs the field number above the 3-bit wire type; for example, field 2 with wire
        // type 2 gives (2 << 3) | 2 = 18, which is one varint byte.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // A negative int is widened to long with its sign bits, so it always takes 10 bytes,
            // which matches computeInt32SizeNoTag.
            writeUInt64NoTag(value);
        }
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        // The low seven bits are emitted first, with the high bit set on every byte except the
        // last; for example, 300 is written as 0xAC then 0x02.
        while ((value & ~0x7F) != 0) {
            this.out.write((value & 0x7F) | 0x80);
            // The unsigned shift lets a negative value end after five bytes instead of looping on
            // copied sign bits.
            value >>>= 7;
        }
        this.out.write(value);
    }

    public final void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0L) {
            this.out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write((int) value);
    }

    public final void writeFixed32NoTag(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // Bytes go out least significant first, so 0x01020304 is written as 04 03 02 01.
            this.out.write((value >> (8 * i)) & 0xFF);
        }
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            this.out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    public final void writeByteArrayNoTag(byte[] value, int length) throws IOException {
        writeUInt32NoTag(length);
        // The caller must ensure length is no more than value.length; only the first length bytes
        // are written, after their count.
        this.out.write(value, 0, length);
    }

    public final void writeBytesNoTag(ByteString value) throws IOException {
        writeUInt32NoTag(value.size());
        value.writeTo(this.out);
    }

    public final void writeStringNoTag(String value) throws IOException {
        // The length prefix counts UTF-8 bytes, not chars; for example, "é" is one char but two
        // bytes.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeByteArrayNoTag(bytes, bytes.length);
    }

    public final void writeMessageNoTag(MessageLite value) throws IOException {
        GeneratedMessageLite message = (GeneratedMessageLite) value;
        // The size is written before the body, so getSerializedSize must agree with what writeTo
        // then emits into this stream.
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    public static int encodeZigZag32(int n) {
        // ZigZag maps small magnitudes of either sign to small unsigned values: 0 becomes 0, -1
        // becomes 1, 1 becomes 2 and -2 becomes 3.
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each test asks whether any bit at or above position 7, 14, 21 or 28 is set; for example,
        // 300 fails the first test and passes the second, giving 2, while any negative value
        // reaches 5.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Starts at 1 because even 0 occupies one byte.
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeStringSizeNoTag(String value) {
        // The string is encoded once here just to learn its byte length; the result adds the
        // varint size of that length.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeUInt32SizeNoTag(length) + length;
    }
}
