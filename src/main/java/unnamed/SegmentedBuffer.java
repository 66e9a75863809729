/*
 * A byte queue stored as a linked chain of fixed-size segments taken from a pool allocator and
 * addressed by absolute offset; a node's startTimeUs and endTimeUs bound a byte range. Writers
 * call writableBytes to find room in the current write segment, fill it, then call advance.
 * Readers copy bytes out by absolute offset, and discardTo returns fully consumed segments to the
 * pool. head, readSegment and writeSegment only ever move forward along the chain.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SegmentedBuffer {

    public final Allocator pool;
    public final int segmentSize;
    public final ParsableByteArray scratch;

    public TimeRangeNode head;

    public TimeRangeNode readSegment;

    public long position;
    public TimeRangeNode writeSegment;

    public SegmentedBuffer(Allocator allocator) {
        pool = allocator;
        segmentSize = ((BufferPool)pool).bufferSize;
        scratch = new ParsableByteArray(32);
        head = new TimeRangeNode(0L, segmentSize);
        readSegment = head;
        writeSegment = head;
    }

    /**
     * The released flag marks a node that already has a pool buffer and a successor, so each
     * segment is allocated once. For example, with segmentSize 100, position 250 and a request for
     * 80, this returns 50.
     */
    public final int writableBytes(int attempted) {
        if (!writeSegment.released) {
            writeSegment.data = ((BufferPool)pool).obtain();
            writeSegment.next = new TimeRangeNode(writeSegment.endTimeUs, segmentSize);
            writeSegment.released = true;
        }
        return Math.min(attempted, (int) (writeSegment.endTimeUs - position));
    }

    public final void discardTo(long absoluteUs) {
        // -1 marks an unset position
        if (absoluteUs == -1L) {
            return;
        }
        // Frees each segment that ends at or before the offset. With size 100, discardTo(250)
        // frees [0,100) and [100,200) and keeps [200,300) as the new head.
        while (absoluteUs >= head.endTimeUs) {
            ((BufferPool)pool).recycle(head.data);
            head.data = null;
            TimeRangeNode oldHead = head;
            head = head.next;
            oldHead.next = null;
        }
        // Moves readSegment up to the new head so it never points at a freed segment.
        if (readSegment.startTimeUs < head.startTimeUs) {
            readSegment = head;
        }
    }

    public final void readInto(long absoluteUs, ByteBuffer target, int length) {
        long remainingUs = absoluteUs;
        int remainingLength = length;
        // The scan only moves forward from readSegment, so a read offset must not fall before the
        // current read segment.
        while (remainingUs >= readSegment.endTimeUs) {
            readSegment = readSegment.next;
        }
        while (remainingLength > 0) {
            // Each chunk stops at the segment end. For example, offset 250 and length 120 with
            // size 100 copy 50 bytes, then 70 bytes from the next segment.
            int bytesFromSegment = Math.min(remainingLength, (int) (readSegment.endTimeUs - remainingUs));
            target.put(readSegment.data.a, readSegment.getDataOffset(remainingUs), bytesFromSegment);
            remainingLength -= bytesFromSegment;
            remainingUs += bytesFromSegment;
            if (remainingUs == readSegment.endTimeUs) {
                readSegment = readSegment.next;
            }
        }
    }

    public final void copyOut(long absoluteUs, byte[] target, int length) {
        long remainingUs = absoluteUs;
        int remainingLength = length;
        while (remainingUs >= readSegment.endTimeUs) {
            readSegment = readSegment.next;
        }
        while (remainingLength > 0) {
            int bytesFromSegment = Math.min(remainingLength, (int) (readSegment.endTimeUs - remainingUs));
            // length - remainingLength counts the bytes already copied, so each chunk lands right
            // after the previous one, starting at index 0 of target.
            System.arraycopy(readSegment.data.a, readSegment.getDataOffset(remainingUs), target, length - remainingLength, bytesFromSegment);
            remainingLength -= bytesFromSegment;
            remainingUs += bytesFromSegment;
            if (remainingUs == readSegment.endTimeUs) {
                readSegment = readSegment.next;
            }
        }
    }

    public final void advance(int length) {
        position += length;
        // The write segment steps forward only when the position exactly equals its end, so length
        // must not exceed what writableBytes last returned.
        if (position == writeSegment.endTimeUs) {
            writeSegment = writeSegment.next;
        }
    }
}
