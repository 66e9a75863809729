package unnamed;

import java.util.Arrays;

/**
 * The state of the bitmap subtitle being read by {@link PgsSubtitleDecoder}: its palette, the size
 * of the video plane, the place and size of the object and its run-length coded pixels.
 */
public final class SegmentState {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final int[] palette = new int[256];
    /** Set once a palette was read; an object is drawn only then. */
    public boolean objectReady;
    public int videoWidth;
    public int videoHeight;
    public int positionX;
    public int positionY;
    public int objectWidth;
    public int objectHeight;

    /** Reads a palette section: after two header bytes, entries of index, Y, Cr, Cb and alpha. */
    public final void parsePalette(ParsableByteArray data, int size) {
        if (size % 5 != 2) {
            return;
        }
        data.skipBytes(2);
        Arrays.fill(palette, 0);
        int entries = size / 5;
        for (int i = 0; i < entries; i++) {
            int index = data.readUnsignedByte();
            int y = data.readUnsignedByte();
            int cr = data.readUnsignedByte();
            int cb = data.readUnsignedByte();
            int alpha = data.readUnsignedByte();
            int r = (int) (y + 1.402 * (cr - 128));
            int g = (int) (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128));
            int b = (int) (y + 1.772 * (cb - 128));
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
        return Math.max(0, Math.min(value, 255));
    }
}
