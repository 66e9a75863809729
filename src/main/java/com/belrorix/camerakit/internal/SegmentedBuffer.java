/*
 * Treats a queue of readable segments as one logical buffer, and its size field holds the total
 * bytes left across them. appendSegment adds segments at the tail, while readInto and take consume
 * from the head and close each exhausted segment as it is removed. readUnsignedByte and write are
 * both built on readInto, the first with a one-byte cursor and the second with a byte-array sink.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;
import unnamed.*;

public final class SegmentedBuffer extends ByteBufferBase {
    public final Queue segments = new ArrayDeque();
    public int size;

    /**
     * A nested SegmentedBuffer is flattened: its segments move here, its size is zeroed, and then
     * it is closed, which finds no segments left to close.
     */
    public final void appendSegment(ReadableSegment segment) {
        if (!(segment instanceof SegmentedBuffer)) {
            this.segments.add(segment);
            this.size += segment.size();
            return;
        }
        SegmentedBuffer segmentedBuffer = (SegmentedBuffer) segment;
        while (!segmentedBuffer.segments.isEmpty()) {
            this.segments.add((ReadableSegment) segmentedBuffer.segments.remove());
        }
        this.size += segmentedBuffer.size;
        segmentedBuffer.size = 0;
        segmentedBuffer.close();
    }

    @Override
    public final void close() {
        while (!this.segments.isEmpty()) {
            ((ReadableSegment) this.segments.remove()).close();
        }
    }

    /**
     * Passes up to length bytes to the sink, one head segment at a time. For example, segments of
     * 2 and 5 bytes with a length of 4 read 2 bytes, close the first segment, then read 2 more.
     */
    public final void readInto(ByteSink4 byteSink, int length) {
        if (size() < length) {
            throw new IndexOutOfBoundsException();
        }
        // Closes a leading empty segment first so the loop starts on data.
        if (!this.segments.isEmpty() && ((ReadableSegment) this.segments.peek()).size() == 0) {
            ((ReadableSegment) this.segments.remove()).close();
        }
        while (length > 0 && !this.segments.isEmpty()) {
            ReadableSegment segment = (ReadableSegment) this.segments.peek();
            int min = Math.min(length, segment.size());
            try {
                byteSink.value = byteSink.read(segment, min);
            } catch (IOException e) {
                byteSink.exception = e;
            }
            // On an IOException the read stops with the exception left in the sink, and size is
            // not reduced for that chunk.
            if (byteSink.exception != null) {
                return;
            }
            length -= min;
            this.size -= min;
            if (((ReadableSegment) this.segments.peek()).size() == 0) {
                ((ReadableSegment) this.segments.remove()).close();
            }
        }
        // Length left over at this point means the segments held fewer bytes than size reported.
        if (length > 0) {
            throw new AssertionError("Failed executing read operation");
        }
    }

    @Override
    public final int readUnsignedByte() {
        ByteSink4 byteCursor = new ByteCursor();
        readInto(byteCursor, 1);
        return byteCursor.value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Splits off the first length bytes into a new buffer. For example, segments of 3 and 5 bytes
     * with take(4) move the whole 3-byte segment and split 1 byte off the 5-byte one, leaving 4
     * bytes here.
     */
    @Override
    public final SegmentedBuffer take(int length) {
        if (size() < length) {
            throw new IndexOutOfBoundsException();
        }
        this.size -= length;
        SegmentedBuffer segmentedBuffer = new SegmentedBuffer();
        while (length > 0) {
            ReadableSegment segment = (ReadableSegment) this.segments.peek();
            if (segment.size() > length) {
                ReadableSegment limit = segment.take(length);
                segmentedBuffer.appendSegment(limit);
                length = 0;
            } else {
                segmentedBuffer.appendSegment((ReadableSegment) this.segments.poll());
                // segment is the object just polled, so its size is the number of bytes moved.
                length -= segment.size();
            }
        }
        return segmentedBuffer;
    }

    /**
     * Copies length bytes out of this buffer into bytes, starting at offset, and consumes them.
     */
    @Override
    public final void write(byte[] bytes, int offset, int length) {
        readInto(new ByteArraySource(offset, bytes), length);
    }
}
