package unnamed;

/** Reads the headers of FLAC frames. */
public final class FlacFrameReader {
    private FlacFrameReader() {
    }

    /**
     * Whether {@code data} starts with a frame header of the stream whose sync code is
     * {@code syncCode}; if so, the sample number of the frame goes to {@code holder}. A header is
     * the 14-bit sync code with a reserved bit and the blocking strategy bit, the block size,
     * sample rate, channel and sample size codes, a reserved bit, then the frame number (fixed
     * block size) or sample number (variable block size) coded like UTF-8.
     */
    public static boolean a(ek data, uj metadata, int syncCode, SampleNumberHolder holder) {
        if (data.b() < 4) {
            return false;
        }
        long header = data.h();
        if ((header >>> 16) != syncCode) {
            return false;
        }
        boolean variableBlockSize = ((header >>> 16) & 1) == 1;
        int blockSizeCode = (int) ((header >> 12) & 0xF);
        int sampleRateCode = (int) ((header >> 8) & 0xF);
        int sampleSizeCode = (int) ((header >> 1) & 0x7);
        boolean reserved = (header & 1) == 1;
        if (blockSizeCode == 0 || sampleRateCode == 15 || sampleSizeCode == 3 || sampleSizeCode == 7 || reserved) {
            return false;
        }
        long number = readUtf8CodedNumber(data);
        if (number < 0) {
            return false;
        }
        holder.a = variableBlockSize ? number : number * metadata.b;
        return true;
    }

    /** Reads a number coded like UTF-8 (up to 36 bits); -1 when the coding is invalid. */
    private static long readUtf8CodedNumber(ek data) {
        if (data.b() < 1) {
            return -1;
        }
        int first = data.d();
        int length;
        long value;
        if ((first & 0x80) == 0) {
            return first;
        } else if ((first & 0xE0) == 0xC0) {
            length = 2;
            value = first & 0x1F;
        } else if ((first & 0xF0) == 0xE0) {
            length = 3;
            value = first & 0x0F;
        } else if ((first & 0xF8) == 0xF0) {
            length = 4;
            value = first & 0x07;
        } else if ((first & 0xFC) == 0xF8) {
            length = 5;
            value = first & 0x03;
        } else if ((first & 0xFE) == 0xFC) {
            length = 6;
            value = first & 0x01;
        } else if (first == 0xFE) {
            length = 7;
            value = 0;
        } else {
            return -1;
        }
        if (data.b() < length - 1) {
            return -1;
        }
        for (int i = 1; i < length; i++) {
            int next = data.d();
            if ((next & 0xC0) != 0x80) {
                return -1;
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
