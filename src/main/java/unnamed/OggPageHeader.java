package unnamed;

import java.io.EOFException;

/** The header of an Ogg page: its type, position and the lacing values of its segments. */
public final class OggPageHeader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;

    public int revision;
    public int headerType;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laceValues = new int[255];
    private final byte[] scratch = new byte[255];

    public void reset() {
        revision = 0;
        headerType = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Peeks the header of the next page. At the end of the input, or on bytes that are no page
     * header, it returns false when {@code quiet}, and throws otherwise.
     */
    public boolean populate(DefaultExtractorInput input, boolean quiet) throws EOFException {
        reset();
        if (!input.peekFully(scratch, 0, EMPTY_PAGE_HEADER_SIZE, true)) {
            if (quiet) {
                return false;
            }
            throw new EOFException();
        }
        if (readInt(0, 4, false) != CAPTURE_PATTERN || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new IllegalStateException("no Ogg page header");
        }
        revision = scratch[4];
        headerType = scratch[5] & 0xFF;
        granulePosition = readInt(6, 8, true);
        streamSerialNumber = readInt(14, 4, true);
        pageSequenceNumber = readInt(18, 4, true);
        pageChecksum = readInt(22, 4, true);
        pageSegmentCount = scratch[26] & 0xFF;
        headerSize = EMPTY_PAGE_HEADER_SIZE + pageSegmentCount;
        input.peekFully(scratch, 0, pageSegmentCount, false);
        for (int i = 0; i < pageSegmentCount; i++) {
            laceValues[i] = scratch[i] & 0xFF;
            bodySize += laceValues[i];
        }
        return true;
    }

    private long readInt(int offset, int length, boolean littleEndian) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            int b = scratch[offset + (littleEndian ? length - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }
}
