package com.belrorix.camerakit.internal;

/**
 * A parser and writer for the header of an audio sync frame.
 */
public abstract class AudioFrameHeaderParser {

    /**
     * Length of the header writeFrameHeader emits: two sync bytes, the 0xffff escape and a 24-bit
     * size.
     */
    private static final int SYNC_FRAME_HEADER_LENGTH = 7;

    /**
     * Indexed by the 4-bit frame rate index. Only entries 0 to 13 exist, so the parser
     * range-checks the index before reading.
     */
    public static final int[] SAMPLE_RATE_TABLE = {
        2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    /**
     * Parse the header of the provided buffer.
     *
     * @param data a {@link ParsableBitBuffer} containing the header to read.
     * @return the header information.
     */
    public static SyncFrameInfo parseFrameHeader(ParsableBitBuffer data) {
        // Fields are read strictly in stream order; moving or dropping any read shifts every later
        // field.
        int syncWord = data.readBits(16);
        int syncframeSize = data.readBits(16);
        int headerSize;
        if (syncframeSize == 0xffff) {
            syncframeSize = data.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        // Example: syncframeSize 256 in the short form gives 260, and the 0xac41 sync word makes
        // it 262.
        int frameSize = syncframeSize + headerSize;
        // The 0xac41 sync word adds two more bytes to the frame.
        if (syncWord == 0xac41) {
            frameSize += 2;
        }

        if (data.readBits(2) == 3) {
            // Variable-length value: read 2-bit groups while the continuation bit is set.
            do {
                data.readBits(2);
            } while (data.readBit());
        }

        int sequenceCounter = data.readBits(10);

        // The 3-bit field is read only when the flag bit is set, because && short-circuits.
        if (data.readBit() && data.readBits(3) > 0) {
            data.skipBits(2);
        }

        int sampleRate;
        if (data.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int frameRateIndex = data.readBits(4);
        // Stays 0 for 44100 with any index other than 13, and for 48000 with index 14 or 15.
        int sampleCount = 0;
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_RATE_TABLE[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = SAMPLE_RATE_TABLE[frameRateIndex];
            // Some frame rates alternate their count over a cycle of five frames.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }

        return new SyncFrameInfo(sampleRate, frameSize, sampleCount);
    }

    /**
     * Writes an audio sync frame header into buffer.
     *
     * @param frameSize The size of the frame
     * @param out The {@link ParsableByteBuffer} into which the header should be written.
     */
    public static void writeFrameHeader(int frameSize, ParsableByteBuffer out) {
        // Sync word 0xac40, escape value 0xffff, then the frame size in 24 bits.
        int headerSize = SYNC_FRAME_HEADER_LENGTH;
        // Sizes the buffer to exactly seven bytes before the header is written straight into its
        // backing array.
        out.reset(headerSize);
        byte[] data = out.data;
        data[0] = (byte) 0xac;
        data[1] = (byte) 0x40;
        data[2] = (byte) 0xff;
        data[3] = (byte) 0xff;
        // Only the low 24 bits of frameSize are kept, so 0x012345 is written as 01 23 45.
        data[4] = (byte) ((frameSize >> 16) & 0xff);
        data[5] = (byte) ((frameSize >> 8) & 0xff);
        data[6] = (byte) (frameSize & 0xff);
    }
}
