package unnamed;

/**
 * Reads entry data through a {@link ZipWindow} and updates the window's CRC with every byte read.
 * Bytes already buffered in the window are used first; the rest are read from the window's source.
 */
public class CrcInputReader {

    public final ZipWindow window;

    public CrcInputReader(ZipWindow window) {
        this.window = window;
    }

    /**
     * Skips following n bytes treating it as part of this entry for CRC calculation.
     */
    public static void skipBytes(CrcInputReader crcInputReader, int n) {
        int read;
        int remaining = n;

        // Take as many of the n bytes as the window still holds.
        int bytesInWindow = crcInputReader.window.limit - crcInputReader.window.position;
        if (bytesInWindow > 0) {
            read = Math.min(bytesInWindow, n);
            crcInputReader.window.crc.update(
                    ZipWindow.getBuffer(crcInputReader.window),
                    crcInputReader.window.position, read);
            ZipWindow.advance(crcInputReader.window, read);
            remaining -= read;
        }
        // Read the remaining bytes from the source in 512-byte chunks.
        if (remaining > 0) {
            byte b[] = new byte[512];
            for (int i = 0; i < remaining; i += read) {
                read = Math.min((remaining - i), b.length);
                crcInputReader.window.source.readFully(b, 0, read);
                crcInputReader.window.crc.update(b, 0, read);
            }
        }
        ZipWindow.countBytes(crcInputReader.window, n);
    }

    public final int available() {
        return window.limit - window.position + window.source.remaining;
    }

    public static boolean readUntilZeroByte(CrcInputReader crcInputReader) {
        while (crcInputReader.available() > 0) {
            if (readUnsignedByte(crcInputReader) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int readUnsignedShort() {
        int i = readUnsignedByte(this);
        return i | (readUnsignedByte(this) << 8);
    }

    public static int readUnsignedByte(CrcInputReader crcInputReader) {
        return crcInputReader.readByte();
    }

    private int readByte() {
        int b = (window.limit - window.position > 0)
                ? window.buffer[window.position++] & 0xFF
                : window.source.readUnsignedByte();

        window.crc.update(b);
        window.readCount++;
        return b;
    }
}
