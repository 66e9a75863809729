/*
 * Keeps a first-in, first-out queue of byte records in one RandomAccessFile opened in "rwd" mode,
 * so every content write goes straight through to storage. The constructor formats a new or
 * too-short file, then loads the header into fileLength, elementCount, first and last.
 * readElement, wrapPosition and a() turn ring positions into file positions, wrapping past the end
 * back to just after the header. remove() drops the head by rewriting the header, then updating
 * the fields and modCount, which each iterator call checks to detect changes made around it.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A queue of byte arrays in one file, used as a ring buffer. The 32-byte header holds the file
 * length, the element count and the positions of the first and last element; each element is a
 * 4-byte length followed by its data.
 */
public final class QueueFile implements Closeable {
    /**
     * Bytes reserved at the file's start; the header fields use offsets 0 to 27, and wrapped ring
     * data resumes at this offset.
     */
    private static final int HEADER_LENGTH = 32;

    private final RandomAccessFile raf;
    /**
     * Total file size in bytes as stored in the header; positions at or beyond it wrap back to
     * HEADER_LENGTH.
     */
    public long fileLength;
    public int elementCount;
    /**
     * Position 0 marks an empty element, since 0 lies inside the header where no element can
     * start.
     */
    public Element first;
    public Element last;
    /**
     * Incremented on each remove so that open iterators can detect the change.
     */
    public int modCount;
    public boolean closed;
    /**
     * Scratch array reused for every header read and write.
     */
    private final byte[] buffer = new byte[HEADER_LENGTH];

    public QueueFile(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "rwd");
        // A new or truncated file gets 4096 bytes and an empty header, whose zero positions mean
        // no elements.
        if (raf.length() < HEADER_LENGTH) {
            raf.setLength(4096);
            writeHeader(4096, 0, 0, 0);
        }
        // Header layout: length at 0, count at 8, first position at 12, last position at 20, all
        // big-endian.
        raf.seek(0);
        raf.readFully(buffer);
        fileLength = readLong(buffer, 0);
        elementCount = readInt(buffer, 8);
        long firstOffset = readLong(buffer, 12);
        long lastOffset = readLong(buffer, 20);
        first = readElement(firstOffset);
        last = readElement(lastOffset);
    }

    private static int readInt(byte[] b, int offset) {
        // Big-endian: the byte at offset is the most significant.
        return ((b[offset] & 0xff) << 24) | ((b[offset + 1] & 0xff) << 16) | ((b[offset + 2] & 0xff) << 8) | (b[offset + 3] & 0xff);
    }

    private static long readLong(byte[] b, int offset) {
        // The low word is masked to stop sign extension; a low int of -1 would otherwise set all
        // 32 high bits.
        return ((long) readInt(b, offset) << 32) | (readInt(b, offset + 4) & 0xffffffffL);
    }

    private static void writeInt(byte[] b, int offset, int value) {
        b[offset] = (byte) (value >> 24);
        b[offset + 1] = (byte) (value >> 16);
        b[offset + 2] = (byte) (value >> 8);
        b[offset + 3] = (byte) value;
    }

    private static void writeLong(byte[] b, int offset, long value) {
        writeInt(b, offset, (int) (value >> 32));
        writeInt(b, offset + 4, (int) value);
    }

    private void writeHeader(long length, int count, long firstPosition, long lastPosition) throws IOException {
        writeLong(buffer, 0, length);
        writeInt(buffer, 8, count);
        writeLong(buffer, 12, firstPosition);
        writeLong(buffer, 20, lastPosition);
        // The whole header goes out in one 32-byte write from the start of the file.
        raf.seek(0);
        raf.write(buffer, 0, HEADER_LENGTH);
    }

    /** The element whose length field is at position, or an empty one at 0. */
    public Element readElement(long position) throws IOException {
        if (position == 0) {
            return new Element(0, 0);
        }
        byte[] header = new byte[Element.HEADER_LENGTH];
        // The length field may itself straddle the end of the file, so it is read through the
        // wrapping read.
        a(position, header, Element.HEADER_LENGTH);
        return new Element(position, readInt(header, 0));
    }

    /** The position in the file of ring position position. */
    public long wrapPosition(long position) {
        // Example: fileLength 4096 and position 4100 give 32 + 4100 - 4096 = 36. Only one lap is
        // undone, so callers must pass positions below 2 * fileLength - HEADER_LENGTH.
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes at ring position position into buffer, wrapping at the file's end. */
    public void a(long position, byte[] target, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(target, 0, count);
        } else {
            // Example: fileLength 4096, position 4090 and count 10 read 6 bytes at 4090, then 4
            // bytes from 32.
            int beforeEof = (int) (fileLength - position);
            raf.seek(position);
            raf.readFully(target, 0, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(target, beforeEof, count - beforeEof);
        }
    }

    /** Removes the eldest element. */
    public void remove() throws IOException {
        if (elementCount == 0) {
            throw new java.util.NoSuchElementException();
        }
        // With one element the queue becomes empty, so both positions reset to 0.
        if (elementCount == 1) {
            writeHeader(fileLength, 0, 0, 0);
            elementCount = 0;
            first = new Element(0, 0);
            last = first;
        } else {
            // The next element begins right after the eldest's length field and data.
            long newFirstPosition = wrapPosition(first.position + Element.HEADER_LENGTH + first.length);
            byte[] header = new byte[Element.HEADER_LENGTH];
            // Read before the header write, so a failed read leaves both the file and the fields
            // unchanged.
            a(newFirstPosition, header, Element.HEADER_LENGTH);
            int length = readInt(header, 0);
            // The file is updated before the fields, and last keeps its position.
            writeHeader(fileLength, elementCount - 1, newFirstPosition, last.position);
            elementCount--;
            first = new Element(newFirstPosition, length);
        }
        modCount++;
    }

    @Override
    public void close() throws IOException {
        // Set before closing, so it is true even when raf.close() throws.
        closed = true;
        raf.close();
    }

    /**
     * The data of each element, eldest first. Only the eldest element may be removed through the
     * iterator; a change to the file by other means ends the iteration.
     */
    public java.util.Iterator<byte[]> iterator() {
        return new java.util.Iterator<byte[]>() {
            int nextIndex;
            // Start position and mod count are captured now; a removal made outside this iterator
            // makes each later call throw.
            long nextPosition = first.position;
            int expectedModCount = modCount;

            @Override
            public boolean hasNext() {
                checkForComodification();
                return nextIndex != elementCount;
            }

            @Override
            public byte[] next() {
                checkForComodification();
                if (nextIndex >= elementCount) {
                    throw new java.util.NoSuchElementException();
                }
                try {
                    Element current = readElement(nextPosition);
                    byte[] data = new byte[current.length];
                    // Data follows the element's length field; both its start and the next
                    // element's position are wrapped.
                    long position = wrapPosition(current.position + Element.HEADER_LENGTH);
                    a(position, data, current.length);
                    nextPosition = wrapPosition(position + current.length);
                    nextIndex++;
                    return data;
                } catch (IOException e) {
                    sneakyThrow(e);
                    // Never reached, because sneakyThrow always throws; it lets the compiler
                    // accept that next returns on every path.
                    throw null;
                }
            }

            @Override
            public void remove() {
                checkForComodification();
                if (elementCount == 0) {
                    throw new java.util.NoSuchElementException();
                }
                // Index 1 means next() has returned the head and nothing after it.
                if (nextIndex != 1) {
                    throw new UnsupportedOperationException("Removal is only permitted from the head.");
                }
                try {
                    QueueFile.this.remove();
                } catch (IOException e) {
                    sneakyThrow(e);
                }
                // Resyncs with the removal made here, then steps back so that the new head is
                // returned next.
                expectedModCount = modCount;
                nextIndex--;
                nextPosition = first.position;
            }

            private void checkForComodification() {
                if (modCount != expectedModCount) {
                    throw new java.util.ConcurrentModificationException();
                }
            }
        };
    }

    /** Throws t, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased, so the exception propagates unchanged with no throws
        // clause needed at the call site.
        throw (T) t;
    }
}
