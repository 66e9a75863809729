/*
 * Reads header fields from the start of a DTS audio frame and builds an audio/vnd.dts format with
 * bitrate, channel count and sample rate. The first byte decides how the bytes are prepared. A
 * first byte of 127 is read as is. Otherwise a copy is made, byte pairs are swapped if it starts
 * with -2 or -1, and data that starts with 31 has its 14-bit words packed into a continuous bit
 * stream. Header fields are then read at fixed bit positions and mapped through the three tables,
 * with -1 meaning unknown.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class AudioFormatParser {
    public static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] BIT_RATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    public static Format2 parseFormat(byte[] bArr, String str, String str2) {
        BitReader bits;
        if (bArr[0] == Byte.MAX_VALUE) {
            bits = new BitReader(bArr, bArr.length);
        } else {
            // The swap and packing below rewrite bytes in place, so they work on this copy and the
            // caller's array is left untouched.
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
            // Little-endian input: swap the bytes of every 16-bit word
            if (copyOf[0] == -2 || copyOf[0] == -1) {
                for (int i = 0; i < copyOf.length - 1; i += 2) {
                    byte b = copyOf[i];
                    copyOf[i] = copyOf[i + 1];
                    copyOf[i + 1] = b;
                }
            }
            bits = new BitReader(copyOf, copyOf.length);
            // 14-bit words: pack the low 14 bits of each 16-bit word into a contiguous stream
            if (copyOf[0] == 31) {
                // A second reader walks each 16-bit word while bits writes the packed 14-bit
                // values into the same array behind it. Writing never overtakes reading, because
                // each word produces two bits fewer than it consumes.
                BitReader scratch = new BitReader(copyOf, copyOf.length);
                while (true) {
                    if (scratch.bitsLeft() < 16) {
                        break;
                    }
                    scratch.skipBits(2);
                    int value = scratch.readBits(14) & 16383;
                    int firstBits = Math.min(8 - bits.bitOffset, 14);
                    int bitOffset = bits.bitOffset;
                    int firstShift = (8 - bitOffset) - firstBits;
                    byte[] data = bits.data;
                    int offset = bits.byteOffset;
                    // Clears the target bits in the current byte and keeps the bits before
                    // bitOffset and after the chunk. With bitOffset 0, the top 8 of the 14 bits
                    // fill this byte and the low 6 go to the top of the next byte. With bitOffset
                    // 6 (the second value), 2 bits finish this byte, the loop below writes 8 more,
                    // and the last 4 start the byte after that.
                    data[offset] = (byte) (((65280 >> bitOffset) | ((1 << firstShift) - 1)) & data[offset]);
                    int remaining = 14 - firstBits;
                    data[offset] = (byte) (data[offset] | ((value >>> remaining) << firstShift));
                    int index = offset + 1;
                    while (remaining > 8) {
                        bits.data[index] = (byte) (value >>> (remaining - 8));
                        remaining -= 8;
                        index++;
                    }
                    int lastShift = 8 - remaining;
                    byte[] lastData = bits.data;
                    lastData[index] = (byte) (lastData[index] & ((1 << lastShift) - 1));
                    lastData[index] = (byte) (((value & ((1 << remaining) - 1)) << lastShift) | lastData[index]);
                    bits.skipBits(14);
                    bits.assertValidOffset();
                }
            }
            // Rewinds to the start so the header fields are read from the swapped or packed bytes.
            bits.reset(copyOf, copyOf.length);
        }
        bits.skipBits(60);
        int channels = lookup(CHANNEL_COUNTS, bits.readBits(6));
        int sampleRate = lookup(SAMPLE_RATES, bits.readBits(4));
        int rateIndex = bits.readBits(5);
        int[] bitRates = BIT_RATES;
        // Index 29 or above has no table entry and gives -1. Otherwise the table value is
        // multiplied by 1000 and halved; for example, index 2 gives 128 * 1000 / 2 = 64000.
        int bitrate = (rateIndex >= 29 || rateIndex >= bitRates.length) ? -1 : (bitRates[rateIndex] * 1000) / 2;
        bits.skipBits(10);
        int lfe = bits.readBits(2) > 0 ? 1 : 0;
        // A channel count of -1 stays -1. Otherwise a nonzero 2-bit field adds one channel, so
        // table value 5 with that field set gives 6.
        return Format2.createAudioFormat(str, "audio/vnd.dts", bitrate, -1, channels == -1 ? -1 : channels + lfe, sampleRate, -1, null, null, 0, str2);
    }

    private static int lookup(int[] table, int index) {
        return (index >= 0 && index < table.length) ? table[index] : -1;
    }
}
