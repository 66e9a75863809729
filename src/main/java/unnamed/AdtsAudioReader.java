/*
 * Reassembles LATM audio frames (the MIME type is audio/mp4a-latm) from a byte stream that arrives
 * in chunks of any size, and passes each payload to a track output. write runs a four-state
 * machine: it hunts for a sync byte, checks a second header byte, computes the frame length, then
 * buffers the whole frame in dataBuffer's array before bit-parsing it. bitReader reads from that
 * same array. A frame either carries a fresh stream configuration, which may announce a new
 * Format, or reuses the last one. Frames that reuse a config are dropped until one config frame
 * has been parsed. onFrame must run before write, because only onFrame creates trackOutput.
 */
package unnamed;

import android.util.Pair;

import java.util.Collections;

public final class AdtsAudioReader implements EventSink2 {
    /**
     * Microseconds per frame. It is set whenever a new Format is announced and is added to timeUs
     * after each sample; it stays 0 until the first config frame.
     */
    public long sampleDurationUs;
    public int sampleRate;
    public final String trackId;
    public TrackOutput trackOutput;
    /**
     * Timestamp of the next sample, set by seekTo and advanced by sampleDurationUs for each
     * emitted frame.
     */
    public long timeUs;
    public final ParsableByteArray dataBuffer = new ParsableByteArray(1024);
    /**
     * Reads bits from dataBuffer's own array, so bytes copied in state 3 are visible to both
     * readers without a second copy.
     */
    public final BitBuffer bitReader = new BitBuffer(this.dataBuffer.data, this.dataBuffer.data.length);
    /**
     * 0 hunts for byte 86, 1 expects the second header byte, 2 expects the low length byte, and 3
     * fills the frame; any other value makes write throw.
     */
    public int state = 0;
    /**
     * Set once a frame carrying its own configuration has been parsed; cleared by flush.
     */
    public boolean hasConfig = false;
    /**
     * Holds the second version bit of the last config, which is 0 when the first bit is 0; any
     * nonzero value rejects frames.
     */
    public int audioMuxVersion;
    public int channelCount;
    public String language;
    public int numSubframes;
    public int frameSize;
    public int frameLengthType;
    public boolean hasOtherData;
    /**
     * Number of bits skipped after the payload when hasOtherData is set; reset to 0 for each
     * config frame.
     */
    public long otherDataLength;
    public Format format;
    /**
     * Bytes of the current frame already copied into the buffer.
     */
    public int offset;
    public int headerByte;

    @Override
    public final void reset() {
    }

    /**
     * Reads a 2-bit count n, then reads (n+1)*8 bits as the value; for example, a prefix of binary
     * 01 means the next 16 bits are the value.
     */
    private static long readVariableLength(BitBuffer bitBuffer) {
        return bitBuffer.readBits((bitBuffer.readBits(2) + 1) * 8);
    }

    @Override
    public final void flush() {
        // Clearing hasConfig means the next frame must carry its own config before any sample is
        // emitted.
        this.state = 0;
        this.hasConfig = false;
    }

    @Override
    public final void seekTo(long j, int i) {
        this.timeUs = j;
    }

    public AdtsAudioReader(String str) {
        this.trackId = str;
    }

    @Override
    public final void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        // An id is generated first, and checkGenerated runs before each read. lastId names the
        // track output, and currentId is kept in language, which becomes the first argument of
        // every Format built in write.
        idGenerator.generateNewId2();
        idGenerator.checkGenerated();
        this.trackOutput = ((PlayerEventHandler) trackIdSource).createTrackOutput(idGenerator.lastId);
        idGenerator.checkGenerated();
        this.language = idGenerator.currentId;
    }

    @Override
    public final void write(ParsableByteArray parsableByteArray) throws SourceIOException {
        int i;
        // The loop consumes the whole input, and state persists across calls, so a frame split
        // over several chunks resumes where it stopped.
        while (parsableByteArray.bytesLeft() > 0) {
            int i2 = this.state;
            if (i2 != 0) {
                if (i2 == 1) {
                    int readUnsignedByte = parsableByteArray.readUnsignedByte();
                    // The byte must have its top three bits set. Another 86 keeps state 1, since
                    // it may start a new header; any other byte restarts the hunt.
                    if ((readUnsignedByte & 0xe0) == 224) {
                        // Holds the upper bits of the mux length
                        this.headerByte = readUnsignedByte;
                        this.state = 2;
                    } else if (readUnsignedByte != 86) {
                        this.state = 0;
                    }
                } else if (i2 == 2) {
                    // -225 is ~0xE0, so the low 5 bits of headerByte become the high bits of a
                    // 13-bit size; for example, 0xE1 followed by 0x10 gives 0x110 = 272 bytes.
                    this.frameSize = ((this.headerByte & (-225)) << 8) | parsableByteArray.readUnsignedByte();
                    // When the frame is larger than the array, dataBuffer.a is called with
                    // frameSize and bitReader is repointed at whatever array dataBuffer then
                    // holds. This is needed because state 3 writes into bitReader.data while
                    // samples are read from dataBuffer, so both must stay on one array.
                    if (this.frameSize > this.dataBuffer.data.length) {
                        ParsableByteArray parsableByteArray2 = this.dataBuffer;
                        parsableByteArray2.a(this.frameSize);
                        BitBuffer bitBuffer = this.bitReader;
                        byte[] bArr = this.dataBuffer.data;
                        int length = bArr.length;
                        bitBuffer.data = bArr;
                        bitBuffer.position = 0;
                        bitBuffer.bitOffset = 0;
                        bitBuffer.limit = length;
                    }
                    this.offset = 0;
                    this.state = 3;
                } else if (i2 == 3) {
                    // Copies only what this chunk holds and never goes past frameSize; parsing
                    // waits until offset reaches frameSize.
                    int min = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.offset);
                    parsableByteArray.readBytes(this.bitReader.data, this.offset, min);
                    this.offset += min;
                    if (this.offset == this.frameSize) {
                        this.bitReader.setPosition(0);
                        BitBuffer bitBuffer2 = this.bitReader;
                        // A leading 0 bit means the frame carries a new configuration; a 1 reuses
                        // the one parsed earlier.
                        if (!bitBuffer2.readBit()) {
                            this.hasConfig = true;
                            // readBits is the first version bit; the second version bit is present
                            // only when the first is 1.
                            int readBits = bitBuffer2.readBits(1);
                            int readBits2 = readBits == 1 ? bitBuffer2.readBits(1) : 0;
                            this.audioMuxVersion = readBits2;
                            if (readBits2 == 0) {
                                if (readBits == 1) {
                                    // With the first version bit set, this variable-length value
                                    // is read only to advance past it.
                                    readVariableLength(bitBuffer2);
                                }
                                // This bit must be 1, otherwise the frame is rejected.
                                if (!bitBuffer2.readBit()) {
                                    throw new SourceIOException();
                                }
                                this.numSubframes = bitBuffer2.readBits(6);
                                int readBits3 = bitBuffer2.readBits(4);
                                int readBits4 = bitBuffer2.readBits(3);
                                // Only a single program with a single layer is handled, so both
                                // the 4-bit and 3-bit counts must be 0.
                                if (readBits3 != 0 || readBits4 != 0) {
                                    throw new SourceIOException();
                                }
                                if (readBits == 0) {
                                    // The config is parsed once to learn its length in bits and to
                                    // set sampleRate and channelCount. The reader then rewinds and
                                    // copies exactly those bits into a byte array rounded up to
                                    // whole bytes; for example, 13 bits give (13+7)/8 = 2 bytes.
                                    int positionBits = bitBuffer2.getPositionBits();
                                    int parseAudioSpecificConfig = parseAudioSpecificConfig(bitBuffer2);
                                    bitBuffer2.setPosition(positionBits);
                                    byte[] bArr2 = new byte[(parseAudioSpecificConfig + 7) / 8];
                                    bitBuffer2.readBytes(bArr2, 0, parseAudioSpecificConfig);
                                    Format newFormat = Format.a(this.language, "audio/mp4a-latm", -1, -1, this.sampleRate, this.channelCount, -1, Collections.singletonList(bArr2), null, 0, this.trackId);
                                    // The format is announced only when it differs from the
                                    // previous one, so repeated identical configs do not reach
                                    // trackOutput again.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        // This is the length of 1024 samples in microseconds; for
                                        // example, 48000 Hz gives 1024000000/48000 = 21333 us.
                                        this.sampleDurationUs = 1024000000L / newFormat.sampleRate;
                                        this.trackOutput.format(newFormat);
                                    }
                                } else {
                                    // Here the config length is stated explicitly; after parsing,
                                    // the bits between the stated length and what was consumed are
                                    // skipped.
                                    bitBuffer2.skipBits(((int) readVariableLength(bitBuffer2)) - parseAudioSpecificConfig(bitBuffer2));
                                }
                                // Each frame length type is followed by a fixed number of bits
                                // that are skipped: 8 for type 0, 9 for type 1, 6 for types 3 to
                                // 5, and 1 for types 6 and 7. Type 2 throws IllegalStateException.
                                this.frameLengthType = bitBuffer2.readBits(3);
                                int i3 = this.frameLengthType;
                                if (i3 != 0) {
                                    if (i3 != 1) {
                                        if (i3 != 3 && i3 != 4 && i3 != 5) {
                                            if (i3 == 6 || i3 == 7) {
                                                bitBuffer2.skipBits(1);
                                            } else {
                                                throw new IllegalStateException();
                                            }
                                        } else {
                                            bitBuffer2.skipBits(6);
                                        }
                                    } else {
                                        bitBuffer2.skipBits(9);
                                    }
                                } else {
                                    bitBuffer2.skipBits(8);
                                }
                                this.otherDataLength = 0L;
                                this.hasOtherData = bitBuffer2.readBit();
                                // With the first version bit set, the length is a single
                                // variable-length value. Otherwise 8 bits are added per step for
                                // as long as the preceding flag bit is 1; for example, flag 1 with
                                // 0x01 then flag 0 with 0x20 gives 0x120 = 288.
                                if (this.hasOtherData) {
                                    if (readBits == 1) {
                                        this.otherDataLength = readVariableLength(bitBuffer2);
                                    } else {
                                        boolean z;
                                        do {
                                            z = bitBuffer2.readBit();
                                            this.otherDataLength = (this.otherDataLength << 8) + bitBuffer2.readBits(8);
                                        } while (z);
                                    }
                                }
                                // When this bit is set, the 8 bits after it are skipped.
                                if (bitBuffer2.readBit()) {
                                    bitBuffer2.skipBits(8);
                                }
                            } else {
                                throw new SourceIOException();
                            }
                        } else if (!this.hasConfig) {
                            this.state = 0;
                            continue;
                        }
                        // Samples are produced only for version 0 with zero subframes and frame
                        // length type 0; every other combination throws SourceIOException.
                        int i4 = this.audioMuxVersion;
                        if (i4 != 0) {
                            throw new SourceIOException();
                        } else if (this.numSubframes == 0) {
                            int i5 = this.frameLengthType;
                            if (i5 == 0) {
                                // The payload length is a run of bytes summed until one is below
                                // 255; for example, 255, 255, 10 gives 520.
                                int i6 = 0;
                                do {
                                    i = bitBuffer2.readBits(8);
                                    i6 += i;
                                } while (i == 255);
                                int positionBits2 = bitBuffer2.getPositionBits();
                                // On a byte boundary, dataBuffer is simply positioned at the
                                // payload. Otherwise the payload bits are copied to the start of
                                // the array so that sampleData reads whole bytes.
                                if ((positionBits2 & 7) == 0) {
                                    this.dataBuffer.setPosition(positionBits2 >> 3);
                                } else {
                                    bitBuffer2.readBytes(this.dataBuffer.data, 0, i6 * 8);
                                    this.dataBuffer.setPosition(0);
                                }
                                this.trackOutput.sampleData(this.dataBuffer, i6);
                                // The sample is stamped with timeUs before timeUs advances, and
                                // state 0 makes the loop look for the next sync byte.
                                this.trackOutput.sampleMetadata(this.timeUs, 1, i6, 0, null);
                                this.timeUs += this.sampleDurationUs;
                                this.state = 0;
                                if (this.hasOtherData) {
                                    bitBuffer2.skipBits((int) this.otherDataLength);
                                }
                            } else {
                                throw new SourceIOException();
                            }
                        } else {
                            throw new SourceIOException();
                        }
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else if (parsableByteArray.readUnsignedByte() == 86) {
                this.state = 1;
            }
        }
    }

    private int parseAudioSpecificConfig(BitBuffer bitBuffer) throws SourceIOException {
        // Returns the number of bits AudioConfigUtil.parseConfig consumed, measured as the drop in
        // bitsLeft; for example, 200 before and 187 after gives 13. It also stores channelCount
        // from the pair's first value and sampleRate from its second.
        int bitsLeft = bitBuffer.bitsLeft();
        Pair<Integer, Integer> parseConfig = AudioConfigUtil.parseConfig(bitBuffer, true);
        this.channelCount = parseConfig.first.intValue();
        this.sampleRate = parseConfig.second.intValue();
        return bitsLeft - bitBuffer.bitsLeft();
    }
}
