package unnamed;

import java.util.Arrays;

/** What the segments of a PGS subtitle have set so far: the palette, the bitmap data of the
 * object and where it is placed on the video. */
public final class SegmentState {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final int[] palette = new int[256];
    public boolean objectReady;
    public int videoWidth;
    public int videoHeight;
    public int positionX;
    public int positionY;
    public int objectWidth;
    public int objectHeight;

    /** Reads a palette section: five bytes per entry, the index then Y, Cr, Cb and alpha. */
    public final void parsePalette(ParsableByteArray section, int length) {
        if (length % 5 != 2) {
            return;
        }
        section.skipBytes(2);
        Arrays.fill(palette, 0);
        int entryCount = length / 5;
        for (int i = 0; i < entryCount; i++) {
            int index = section.readUnsignedByte();
            int y = section.readUnsignedByte();
            int cr = section.readUnsignedByte();
            int cb = section.readUnsignedByte();
            int alpha = section.readUnsignedByte();
            int r = (int) (y + 1.40200 * (cr - 128));
            int g = (int) (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128));
            int b = (int) (y + 1.77200 * (cb - 128));
            palette[index] = (alpha << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        objectReady = true;
    }

    public final void reset() {
        videoWidth = 0;
        videoHeight = 0;
        positionX = 0;
        positionY = 0;
        objectWidth = 0;
        objectHeight = 0;
        buffer.reset(0);
        objectReady = false;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
