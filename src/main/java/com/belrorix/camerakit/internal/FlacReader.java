/*
 * Reads a FLAC stream one packet at a time. readHeaders builds the stream info and the audio
 * format from the first packet. When a seek-table packet arrives, it rebuilds the stream info with
 * that table. On the first packet starting with byte 0xFF, it hands the seeker to the processing
 * config and returns false. getBlockSize decodes a frame's sample count from its header and
 * rewinds the buffer, and resetState drops the stored headers only on a full reset.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;

public final class FlacReader extends FrameReader {
    /**
     * Null until readHeaders sees its first packet; once set, later packets go to the seek-table
     * and frame branches instead.
     */
    public StreamInfo streamInfo;
    /**
     * Created only by a seek-table packet; if none arrives it stays null and no seeker is handed
     * to the config.
     */
    public FlacSeeker seeker;

    @Override
    public final void resetState(boolean z) {
        int i = 1;
        if (z) {
            this.config = new ProcessingConfig();
            this.timestamp = 0;
            i = 0;
        }
        this.state = i;
        this.lastPosition = -1;
        this.startPosition = 0;
        if (z) {
            this.streamInfo = null;
            this.seeker = null;
        }
    }

    @Override
    public final boolean readHeaders(ParsableBuffer parsableBuffer, long j, ProcessingConfig processingConfig) {
        int i2;
        byte[] bArr = parsableBuffer.data;
        if (this.streamInfo == null) {
            // The first packet is always parsed as stream info, whatever its bytes.
            StreamInfo streamInfo = new StreamInfo(bArr, 17);
            this.streamInfo = streamInfo;
            byte[] copyOfRange = Arrays.copyOfRange(bArr, 9, parsableBuffer.limit);
            StreamInfo streamInfo2 = this.streamInfo;
            streamInfo2.getClass();
            copyOfRange[4] = Byte.MIN_VALUE;
            if (streamInfo2.maxFrameSize > 0) {
                i2 = streamInfo2.maxFrameSize;
            } else {
                // A max frame size of 0 or less is passed on as -1.
                i2 = -1;
            }
            MetadataEntries metadataEntries = streamInfo2.metadata;
            if (metadataEntries == null) {
                metadataEntries = null;
            }
            // Bitrate is bits per sample times sample rate times channels, for example 16 x 44100
            // x 2 = 1,411,200; the copied buffer tail is the format's only initialization data.
            processingConfig.primary = Format2.createAudioSampleFormat(null, "audio/flac", streamInfo2.bitsPerSample * streamInfo2.sampleRate * streamInfo2.channels, i2, streamInfo2.channels, streamInfo2.sampleRate, -1, 0, 0, Collections.singletonList(copyOfRange), null, 0, null, metadataEntries);
        } else if ((bArr[0] & Byte.MAX_VALUE) == 3) {
            FlacSeeker flacSeeker2 = new FlacSeeker(this);
            this.seeker = flacSeeker2;
            SeekTable seekTable = SeekTableParser.parseSeekTable(parsableBuffer);
            StreamInfo streamInfo3 = this.streamInfo;
            // A new StreamInfo is built with every existing value copied over and the parsed seek
            // table added.
            this.streamInfo = new StreamInfo(streamInfo3.minBlockSize, streamInfo3.maxBlockSize, streamInfo3.minFrameSize, streamInfo3.maxFrameSize, streamInfo3.sampleRate, streamInfo3.channels, streamInfo3.bitsPerSample, streamInfo3.totalSamples, seekTable, streamInfo3.metadata);
        } else if ((bArr[0] & 255) == 255) {
            FlacSeeker flacSeeker = this.seeker;
            if (flacSeeker != null) {
                // The seeker receives the position j that came with this packet before it is
                // published as the config's secondary output.
                flacSeeker.position = j;
                processingConfig.secondary = flacSeeker;
            }
            // The only false return; every other packet, including unrecognized ones, returns
            // true.
            return false;
        }
        return true;
    }

    @Override
    public final long getBlockSize(ParsableBuffer parsableBuffer) {
        byte[] bArr = parsableBuffer.data;
        int i = -1;
        // A packet that does not start with 0xFF yields -1.
        if ((bArr[0] & 255) != 255) {
            return -1;
        }
        // The block-size code is the high four bits of the third byte.
        int i2 = (bArr[2] & 255) >> 4;
        // Codes 6 and 7 keep their size after the header, so skipping 4 bytes and a UTF-8 coded
        // number leaves the buffer at that trailing field.
        if (i2 == 6 || i2 == 7) {
            parsableBuffer.skipBytes(4);
            parsableBuffer.readUtf8EncodedLong();
        }
        // Examples: code 1 gives 192, code 4 gives 576 << 2 = 2304, code 10 gives 256 << 2 = 1024,
        // code 6 with next byte 255 gives 256, and code 0 stays -1.
        if (i2 == 1) {
            i = 192;
        } else if (i2 >= 2 && i2 <= 5) {
            i = 576 << (i2 - 2);
        } else if (i2 != 6) {
            if (i2 == 7) {
                i = parsableBuffer.readUnsignedShort() + 1;
            } else if (i2 >= 8) {
                i = 256 << (i2 - 8);
            }
        } else {
            i = parsableBuffer.readUnsignedByte() + 1;
        }
        // Rewinds so the caller's buffer is back at position 0 after the reads above.
        parsableBuffer.setPosition(0);
        return i;
    }
}
