package unnamed;

import java.util.zip.CRC32;

/**
 * The window of gzip bytes being read: the bytes already copied into {@link #buffer} between
 * {@link #position} and {@link #limit}, then the rest in {@link #source}; every byte read goes
 * into {@link #crc} and is counted in {@link #readCount}.
 */
public final class ZipWindow {
    public final CRC32 crc = new CRC32();
    public final byte[] buffer;
    public int position;
    public int limit;
    public final Source source = new Source();
    public int readCount;

    public ZipWindow(int size) {
        this.buffer = new byte[size];
    }

    public static byte[] getBuffer(ZipWindow window) {
        return window.buffer;
    }

    public static void advance(ZipWindow window, int count) {
        window.position += count;
    }

    public static void countBytes(ZipWindow window, int count) {
        window.readCount += count;
    }

    /** The gzip bytes not yet copied into the window, in the order they arrived. */
    public static final class Source {
        private final java.util.ArrayDeque<byte[]> chunks = new java.util.ArrayDeque<>();
        private int offset;
        public int remaining;

        public void add(byte[] chunk) {
            chunks.add(chunk);
            remaining += chunk.length;
        }

        public int readUnsignedByte() {
            byte[] head = chunks.peek();
            if (head == null) {
                throw new IndexOutOfBoundsException();
            }
            int b = head[offset++] & 0xFF;
            if (offset == head.length) {
                chunks.poll();
                offset = 0;
            }
            remaining--;
            return b;
        }

        public void readFully(byte[] target, int start, int count) {
            for (int i = 0; i < count; i++) {
                target[start + i] = (byte) readUnsignedByte();
            }
        }
    }
}
