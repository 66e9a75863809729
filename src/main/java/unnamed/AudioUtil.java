/*
 * Reads and writes AC-4 audio framing: it builds a track format from one flag bit, parses a sync
 * frame header for sample rate, total frame length and samples per frame, and writes a seven-byte
 * header. parseAc4SyncFrame does the bit-level parsing, and getAc4SampleCount feeds it the first
 * 16 bytes of a buffer without moving the buffer. writeAc4Header always writes the 65535 escape,
 * so parseAc4FrameSize reads its size from the 24-bit field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class AudioUtil {

    /**
     * Samples per frame, indexed by the 4-bit field read in parseAc4SyncFrame. At 48000 Hz,
     * indices 3, 8 and 11 gain one sample for some sequence-counter values; at 44100 Hz only index
     * 13 is used.
     */
    public static final int[] FRAME_SIZES = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static Format createAc4Format(ParsableByteArray data, String trackId, String language, OrderedItemGroup drmInitData) {
        data.skipBytes(1);
        // Bit 5 of the second byte picks the rate: set gives 48000 Hz, clear gives 44100. The
        // format is always two channels.
        int channelMode = (data.readUnsignedByte() & 32) >> 5;
        int code = channelMode == 1 ? 48000 : 44100;
        return Format.createAudioSampleFormat(trackId, "audio/ac4", -1, -1, 2, code, -1, null, drmInitData, 0, language);
    }

    public static int getAc4SampleCount(ByteBuffer buffer) {
        byte[] frameBytes = new byte[16];
        int originalPosition = buffer.position();
        // Needs at least 16 remaining bytes, or ByteBuffer.get throws. The position is restored
        // afterwards so callers see the buffer unchanged.
        buffer.get(frameBytes);

        ((Buffer) buffer).position(originalPosition);
        SyncFrameInfo result = parseAc4SyncFrame(new BitBuffer(frameBytes, 16));

        return result.sampleCount;
    }

    public static SyncFrameInfo parseAc4SyncFrame(BitBuffer data) {
        int sampleRate;
        int samplePerMillisecond;
        int sampleCount = 0;
        int headerSize = 4;


        int syncWord = data.readBits(16);
        int frameSize = data.readBits(16);
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits, and the header
        // grows from 4 to 7 bytes.
        if (frameSize == 65535) {
            frameSize = data.readBits(24);
            headerSize = 7;
        }

        int AC4HeaderSize = headerSize + frameSize;
        if (syncWord == 44097) {
            AC4HeaderSize += 2;
        }

        if (data.readBits(2) == 3) {
            do {
                data.readBits(2);
            } while (data.readBit());
        }

        int sequenceCounter = data.readBits(10);
        if (data.readBit() && data.readBits(3) > 0) {
            data.skipBits(2);
        }

        if (data.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }

        samplePerMillisecond = data.readBits(4);
        // At 44100 Hz only index 13 yields a count (2048); any other index leaves sampleCount at
        // 0.
        if (sampleRate == 44100 && samplePerMillisecond == 13) {
            sampleCount = FRAME_SIZES[samplePerMillisecond]; //sample count
        } else if (sampleRate == 48000 && samplePerMillisecond < FRAME_SIZES.length) {
            sampleCount = FRAME_SIZES[samplePerMillisecond];
            // For example, at 48000 Hz index 3 gives 1601, and a sequence counter of 6 (6 % 5 = 1)
            // raises it to 1602.
            switch (sequenceCounter % 5) {
                case 1:
                    if (samplePerMillisecond == 3 || samplePerMillisecond == 8) {
                        ++sampleCount;
                    }
                    break;
                case 2:
                    if (samplePerMillisecond == 8 || samplePerMillisecond == 11) {
                        ++sampleCount;
                    }
                    break;
                case 3:
                    if (samplePerMillisecond == 3 || samplePerMillisecond == 8) {
                        ++sampleCount;
                    }
                    break;
                case 4:
                    if (samplePerMillisecond == 3 || samplePerMillisecond == 8 || samplePerMillisecond == 11) {
                        ++sampleCount;
                    }
            }
        }

        return new SyncFrameInfo(sampleRate, AC4HeaderSize, sampleCount);
    }

    public static int parseAc4FrameSize(byte[] data, int syncWord) {
        if (data.length < 7) {
            return -1;
        } else {
            int headerSize = 7;
            // Example: bytes 2-3 of 0x01 0x00 give 256, so with a 4-byte header and sync word
            // 44097 the result is 256 + 6 = 262.
            int frameSize = (data[2] & 255) << 8 | data[3] & 255;
            if (frameSize == 65535) {
                frameSize = (data[4] & 255) << 16 | (data[5] & 255) << 8 | data[6] & 255;
            } else {
                headerSize = 4;
            }

            return frameSize + (syncWord == 44097 ? headerSize + 2 : headerSize);
        }
    }

    public static void writeAc4Header(int size, ParsableByteArray buffer) {
        buffer.reset(7);
        byte[] header = buffer.data;
        header[0] = -84;
        header[1] = 64;
        // Bytes 2-3 set to 0xFF 0xFF form the 65535 escape, so readers take the size from bytes
        // 4-6.
        header[2] = -1;
        header[3] = -1;
        header[4] = (byte)(size >> 16 & 255);
        header[5] = (byte)(size >> 8 & 255);
        header[6] = (byte)(size & 255);
    }

}
