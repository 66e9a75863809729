/*
 * Reads AC-3 and E-AC-3 audio headers. createAc3Format and createEac3Format turn header bytes from
 * a ParsableByteArray into a Format. getAc3SampleCount, getAc3FrameSize and
 * parseEac3SyncframeHeader inspect a syncframe header to get its sample count, frame size and
 * audio parameters, and each chooses E-AC-3 when the top five bits of header byte 5 exceed 10.
 * findSyncframePosition and getAudioChunkSize look for fixed byte patterns. The methods share only
 * the static lookup tables.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Ac3Util {
    /**
     * Blocks per frame, indexed by numblkscod; each block holds 256 samples, so code 3 gives 6 ×
     * 256 = 1536 samples.
     */
    public static final int[] BLOCK_COUNTS = {1, 2, 3, 6};
    /**
     * Indexed by the two-bit fscod; only codes 0 to 2 have an entry here.
     */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    /**
     * Used in place of SAMPLE_RATES when an E-AC-3 fscod is 3, indexed by the next two bits.
     */
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    /**
     * Indexed by the three-bit acmod; callers add one when the low-frequency flag is set.
     */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Indexed by frmsizecod / 2; getFrameSize uses it for the 48000 and 32000 rates.
     */
    public static final int[] BITRATES_KBPS = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Indexed by frmsizecod / 2 for 44100 Hz; getFrameSize adds one for an odd frmsizecod and
     * doubles the sum to get the frame size.
     */
    public static final int[] FRAME_SIZES_44100 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    public static Format createAc3Format(ParsableByteArray data, String trackId, String language, OrderedItemGroup drmInitData) {
        // Reads two bytes: fscod is the top two bits of the first, acmod is bits 5 to 3 of the
        // second, and bit 2 of the second adds one channel. Example: bytes 0x40 and 0x3C give
        // fscod 1 (44100 Hz) and acmod 7 (5 channels), and the set bit 2 makes 6 channels.
        int fscod = (data.readUnsignedByte() & 192) >> 6;
        int sampleRate = SAMPLE_RATES[fscod];
        int nextByte = data.readUnsignedByte();
        int channelCount = CHANNEL_COUNTS[(nextByte & 56) >> 3];
        if ((nextByte & 4) != 0) {
            channelCount++;
        }
        return Format.createAudioSampleFormat(trackId, "audio/ac3", -1, -1, channelCount, sampleRate, -1, null, drmInitData, 0, language);
    }

    public static Format createEac3Format(ParsableByteArray data, String trackId, String language, OrderedItemGroup drmInitData) {
        // Two leading bytes are skipped. fscod then comes from the top two bits of the next byte,
        // acmod from bits 3 to 1 of the byte after it, and that byte's bit 0 adds one channel.
        data.skipBytes(2);
        int fscod = (data.readUnsignedByte() & 192) >> 6;
        int sampleRate = SAMPLE_RATES[fscod];
        int nextByte = data.readUnsignedByte();
        int channelCount = CHANNEL_COUNTS[(nextByte & 14) >> 1];
        if ((nextByte & 1) != 0) {
            channelCount++;
        }
        // The second readUnsignedByte runs only when bits 4 to 1 of the first byte are nonzero.
        // The number of bytes consumed here therefore decides which byte, if any, the joc check
        // below reads. When the second read runs and its bit 1 is set, two channels are added.
        if (((data.readUnsignedByte() & 30) >> 1) > 0 && (2 & data.readUnsignedByte()) != 0) {
            channelCount += 2;
        }
        String mimeType = "audio/eac3";
        // The trailing byte is optional; without it the mime type stays audio/eac3.
        if (data.bytesLeft() > 0 && (data.readUnsignedByte() & 1) != 0) {
            mimeType = "audio/eac3-joc";
        }
        return Format.createAudioSampleFormat(trackId, mimeType, -1, -1, channelCount, sampleRate, -1, null, drmInitData, 0, language);
    }

    private static int getFrameSize(int fscod, int frmsizecod) {
        // halfSampleRate holds the table index frmsizecod / 2, not a rate. The explicit frmsizecod
        // < 0 test below is needed because Java division rounds toward zero: -1 / 2 is 0, which
        // would pass the index check.
        int halfSampleRate = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATES.length || frmsizecod < 0 || halfSampleRate >= FRAME_SIZES_44100.length) {
            return -1;
        }
        // Examples: fscod 0 with frmsizecod 8 gives 64 × 4 = 256. fscod 1 with frmsizecod 9 gives
        // (139 + 1) × 2 = 280. fscod 2 with frmsizecod 8 gives 64 × 6 = 384.
        int sampleRate = SAMPLE_RATES[fscod];
        if (sampleRate == 44100) {
            return (FRAME_SIZES_44100[halfSampleRate] + (frmsizecod % 2)) * 2;
        }
        int bitrate = BITRATES_KBPS[halfSampleRate];
        return sampleRate == 32000 ? bitrate * 6 : bitrate * 4;
    }

    public static int getAc3SampleCount(ByteBuffer buffer) {
        // Absolute gets relative to position leave the buffer's position unchanged, but bytes
        // position+4 and position+5 must lie within the limit. For E-AC-3 the block code is bits 5
        // and 4 of byte 4, unless the top two bits of that byte are 3, which forces six blocks.
        // Example: byte 4 = 0x20 gives code 2, so 3 blocks and 768 samples. Any other stream gives
        // 1536.
        boolean isEac3 = ((buffer.get(buffer.position() + 5) & 248) >> 3) > 10;
        if (isEac3) {
            int numblkscod = ((buffer.get(buffer.position() + 4) & 192) >> 6) != 3 ? (buffer.get(buffer.position() + 4) & 48) >> 4 : 3;
            return BLOCK_COUNTS[numblkscod] * 256;
        }
        return 1536;
    }

    public static int getAc3FrameSize(byte[] headerBytes) {
        // Six bytes are the minimum because byte 5 decides the stream kind.
        if (headerBytes.length < 6) {
            return -1;
        }
        // For E-AC-3 the size is an 11-bit field (the low three bits of byte 2, then byte 3) plus
        // one, doubled. Bytes 0x01 and 0xFF give 511, so (511 + 1) × 2 = 1024. Otherwise
        // getFrameSize gets fscod from the top two bits of byte 4 and frmsizecod from its low six
        // bits, and it may return -1.
        return ((headerBytes[5] & 248) >> 3) > 10 ? ((((headerBytes[2] & 7) << 8) | (headerBytes[3] & 255)) + 1) * 2 : getFrameSize((headerBytes[4] & 192) >> 6, headerBytes[4] & 63);
    }

    public static FrameHeader parseEac3SyncframeHeader(BitBuffer data) {
        // Peeks at the five bits after the first 40, then rewinds, so both branches below parse
        // from the start of the header.
        int initialPosition = data.getPosition();
        data.skipBits(40);
        boolean isEac3 = data.readBits(5) > 10;
        data.setPosition(initialPosition);
        int streamType = -1;
        String mimeType;
        int sampleRate;
        int sampleCount;
        int frameSize;
        int channelCount;
        if (isEac3) {
            // Skips the first 16 bits. The next two bits give streamType; value 3 leaves it at -1,
            // which matches none of the stream-type checks below.
            data.skipBits(16);
            switch (data.readBits(2)) {
                case 0:
                    streamType = 0;
                    break;
                case 1:
                    streamType = 1;
                    break;
                case 2:
                    streamType = 2;
                    break;
                default:
                    break;
            }
            data.skipBits(3);
            // Eleven-bit field plus one, doubled, as in getAc3FrameSize.
            frameSize = (data.readBits(11) + 1) * 2;
            int fscod = data.readBits(2);
            int numblkscod;
            int numblks;
            // fscod 3 takes the rate from HALF_SAMPLE_RATES and fixes six blocks without reading a
            // block code. numblkscod is set to 3 so the later checks treat the frame as a
            // six-block frame.
            if (fscod == 3) {
                sampleRate = HALF_SAMPLE_RATES[data.readBits(2)];
                numblkscod = 3;
                numblks = 6;
            } else {
                numblkscod = data.readBits(2);
                numblks = BLOCK_COUNTS[numblkscod];
                sampleRate = SAMPLE_RATES[fscod];
            }
            sampleCount = numblks * 256;
            int acmod = data.readBits(3);
            boolean lfeon = data.readBit();
            // Example: acmod 7 with lfeon set gives 5 + 1 = 6 channels.
            channelCount = CHANNEL_COUNTS[acmod] + (lfeon ? 1 : 0);
            // From here on, fields are skipped only to reach the flags read at the end. Every skip
            // width and condition must follow the header layout exactly, because one wrong count
            // shifts all later reads and changes the joc decision.
            data.skipBits(10);
            if (data.readBit()) {
                data.skipBits(8);
            }
            if (acmod == 0) {
                data.skipBits(5);
                if (data.readBit()) {
                    data.skipBits(8);
                }
            }
            if (streamType == 1 && data.readBit()) {
                data.skipBits(16);
            }
            if (data.readBit()) {
                if (acmod > 2) {
                    data.skipBits(2);
                }
                if ((acmod & 1) != 0 && acmod > 2) {
                    data.skipBits(6);
                }
                if ((acmod & 4) != 0) {
                    data.skipBits(6);
                }
                if (lfeon && data.readBit()) {
                    data.skipBits(5);
                }
                // This group of fields is present only for streamType 0.
                if (streamType == 0) {
                    if (data.readBit()) {
                        data.skipBits(6);
                    }
                    if (acmod == 0 && data.readBit()) {
                        data.skipBits(6);
                    }
                    if (data.readBit()) {
                        data.skipBits(6);
                    }
                    switch (data.readBits(2)) {
                        case 1:
                            data.skipBits(5);
                            break;
                        case 2:
                            data.skipBits(12);
                            break;
                        case 3:
                            // mixdeflen is kept because it sets how many bytes are skipped after
                            // the nested flags.
                            int mixdeflen = data.readBits(5);
                            if (data.readBit()) {
                                data.skipBits(5);
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    data.skipBits(4);
                                }
                                if (data.readBit()) {
                                    if (data.readBit()) {
                                        data.skipBits(4);
                                    }
                                    if (data.readBit()) {
                                        data.skipBits(4);
                                    }
                                }
                            }
                            if (data.readBit()) {
                                data.skipBits(5);
                                if (data.readBit()) {
                                    data.skipBits(7);
                                    if (data.readBit()) {
                                        data.skipBits(8);
                                    }
                                }
                            }
                            // Skips mixdeflen + 2 bytes, then aligns to the next byte boundary;
                            // for example, mixdeflen 3 skips 40 bits.
                            data.skipBits((mixdeflen + 2) * 8);
                            data.byteAlign();
                            break;
                        default:
                            break;
                    }
                    if (acmod < 2) {
                        if (data.readBit()) {
                            data.skipBits(14);
                        }
                        if (acmod == 0 && data.readBit()) {
                            data.skipBits(14);
                        }
                    }
                    if (data.readBit()) {
                        if (numblkscod == 0) {
                            data.skipBits(5);
                        } else {
                            // With more than one block, each block has its own flag followed by
                            // optional five bits; numblks is 6 when fscod was 3.
                            for (int blk = 0; blk < numblks; blk++) {
                                if (data.readBit()) {
                                    data.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            if (data.readBit()) {
                data.skipBits(5);
                if (acmod == 2) {
                    data.skipBits(4);
                }
                if (acmod >= 6) {
                    data.skipBits(2);
                }
                if (data.readBit()) {
                    data.skipBits(8);
                }
                if (acmod == 0 && data.readBit()) {
                    data.skipBits(8);
                }
                if (fscod < 3) {
                    data.skipBit();
                }
            }
            if (streamType == 0 && numblkscod != 3) {
                data.skipBit();
            }
            if (streamType == 2 && (numblkscod == 3 || data.readBit())) {
                data.skipBits(6);
            }
            // Short-circuit evaluation reads the six-bit field only when the flag is set, and the
            // eight-bit field only when the six-bit field is 1. The joc mime type needs the flag
            // set and both fields equal to 1.
            boolean chanmape = data.readBit() && data.readBits(6) == 1 && data.readBits(8) == 1;
            mimeType = chanmape ? "audio/eac3-joc" : "audio/eac3";
        } else {
            // AC-3 branch: after the first 32 bits come fscod2 and a six-bit frmsizecod.
            data.skipBits(32);
            int fscod2 = data.readBits(2);
            // fscod2 3 leaves mimeType null, and getFrameSize and the rate lookup below both yield
            // -1 for it.
            mimeType = fscod2 == 3 ? null : "audio/ac3";
            frameSize = getFrameSize(fscod2, data.readBits(6));
            data.skipBits(8);
            int acmod2 = data.readBits(3);
            // Each of three cases adds a two-bit field before lfeon: acmod2 odd but not 1, acmod2
            // with bit 2 set, and acmod2 equal to 2.
            if ((acmod2 & 1) != 0 && acmod2 != 1) {
                data.skipBits(2);
            }
            if ((acmod2 & 4) != 0) {
                data.skipBits(2);
            }
            if (acmod2 == 2) {
                data.skipBits(2);
            }
            sampleRate = fscod2 < SAMPLE_RATES.length ? SAMPLE_RATES[fscod2] : -1;
            boolean lfeon2 = data.readBit();
            channelCount = CHANNEL_COUNTS[acmod2] + (lfeon2 ? 1 : 0);
            // sampleCount is fixed at 1536 for this branch, matching getAc3SampleCount.
            sampleCount = 1536;
        }
        return new FrameHeader(mimeType, channelCount, sampleRate, frameSize, sampleCount);
    }

    public static int findSyncframePosition(ByteBuffer buffer) {
        // Scans from position, reading four bytes at i + 4 with an absolute getInt in the buffer's
        // byte order, masking them and comparing them with a fixed pattern. The last start checked
        // is limit - 10. The result is an offset from position, not an absolute index; -1 means no
        // match. The position is left unchanged.
        int offset = buffer.position();
        int limit = buffer.limit() - 10;
        for (int i = offset; i <= limit; i++) {
            if ((buffer.getInt(i + 4) & -16777217) == -1167101192) {
                return i - offset;
            }
        }
        return -1;
    }

    public static int getAudioChunkSize(byte[] buffer) {
        // Bytes 4 to 7 must match a fixed pattern, with the low bit of byte 7 ignored; otherwise 0
        // is returned. When byte 7 is 187 the buffer needs at least 10 bytes.
        if (buffer[4] != -8 || buffer[5] != 114 || buffer[6] != 111 || (buffer[7] & 254) != 186) {
            return 0;
        }
        // The byte holding the rate bits depends on the last sync byte
        int rateByteIndex = (buffer[7] & 255) == 187 ? 9 : 8;
        // Bits 6 to 4 of the chosen byte give a shift n, and the result is 40 << n: n = 0 gives
        // 40, n = 3 gives 320 and n = 7 gives 5120. Sign extension of the byte before >> 4 has no
        // effect, because & 7 keeps only three bits.
        return 40 << ((buffer[rateByteIndex] >> 4) & 7);
    }
}
