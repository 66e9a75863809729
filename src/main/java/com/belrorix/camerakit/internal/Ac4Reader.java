/*
 * Splits an incoming byte stream into frames and writes each frame as one sample to a single track
 * output. consume runs a three-state machine. State 0 scans for a two-byte sync pattern. State 1
 * gathers a 16-byte header, parses the sample rate, frame size and sample count from it, and emits
 * the header as the start of the sample. State 2 copies the rest of the frame, writes the sample
 * metadata and goes back to state 0. createTracks must run before consume because it sets trackId
 * and trackOutput. seek sets the timestamp for the next sample, and reset drops any partial sync
 * or frame.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Ac4Reader implements ChunkSink {

    public final String language;
    /**
     * headerBuffer is built from this bit array's data array. consume writes header bytes through
     * headerBuffer.data and then parses them back through headerBitArray.
     */
    public final ParsableBitArray headerBitArray;
    public final ParsableBuffer headerBuffer;

    public String trackId;
    public Format2 format;
    public TrackOutput trackOutput;

    /**
     * 0 means searching for sync, 1 means filling the 16-byte header, and 2 means copying the
     * frame body.
     */
    public int state;
    /**
     * Counts the bytes of the current frame taken so far, header included, so state 2 carries on
     * from 16 toward frameSize.
     */
    public int bytesRead;
    /**
     * True when the last byte scanned was 172, so the next byte may complete the sync pair.
     */
    public boolean foundSync;
    /**
     * Set when the second sync byte was 65 rather than 64; it is used to write that byte back into
     * the header.
     */
    public boolean hasCrc;

    public int frameSize;
    public long frameDurationUs;
    /**
     * Timestamp given to the next complete frame; it is advanced by frameDurationUs after each
     * frame.
     */
    public long timeUs;

    public Ac4Reader() {
        this(null);
    }

    public Ac4Reader(String language) {
        headerBitArray = new ParsableBitArray(new byte[16]);
        headerBuffer = new ParsableBuffer(headerBitArray.data);
        state = 0;
        bytesRead = 0;
        foundSync = false;
        hasCrc = false;
        this.language = language;
    }

    @Override
    public final void createTracks(CarouselEventListener extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId2();
        idGenerator.checkGenerated();
        trackId = idGenerator.currentId;
        idGenerator.checkGenerated();
        // The output is cast to TrackProvider, so any other implementation throws
        // ClassCastException here.
        TrackProvider trackProvider = (TrackProvider) extractorOutput;
        int lastId = idGenerator.lastId;
        trackOutput = trackProvider.track(lastId);
    }

    @Override
    public final void seek(int reason, long timeUs) {
        // Only the timestamp changes; the parse state is cleared separately by reset.
        this.timeUs = timeUs;
    }

    @Override
    public final void reset() {
        // timeUs, format and trackOutput are kept, so a format is pushed again only when a later
        // header differs.
        state = 0;
        bytesRead = 0;
        foundSync = false;
        hasCrc = false;
    }

    @Override
    public final void consume(ParsableBuffer data) {
        boolean flag = true;
        while (data.bytesLeft() > 0) {

            int remaining;
            switch (state) {

                case 0:
                    // A byte of 172 arms the sync. The following byte completes it only if it is
                    // 64 or 65. Any other byte re-arms the sync only if it is itself 172. For
                    // example, 172, 172, 64: the second 172 fails the pair but re-arms it, and 64
                    // then completes it.
                    while (true) {
                        if (data.bytesLeft() <= 0) {
                            flag = false;
                            break;
                        }
                        if (!foundSync) {
                            boolean z = data.readUnsignedByte() == 172;
                            foundSync = z;
                        } else {
                            int j = data.readUnsignedByte();
                            foundSync = j == 172;
                            if (j != 64 && j != 65) {
                                continue;
                            }
                            hasCrc = j == 65;
                            break;
                        }
                    }
                    if (flag) {
                        state = 1;
                        // The sync bytes were consumed while scanning, so they are written back as
                        // the first two header bytes; -84 is 172 as a signed byte. bytesRead
                        // becomes 2, so state 1 reads 14 more bytes.
                        headerBuffer.data[0] = -84;
                        headerBuffer.data[1] = (byte) (hasCrc ? 65 : 64);
                        bytesRead = 2;
                        flag = true;
                        break;
                    } else {
                        flag = false;
                        break;
                    }

                case 1:
                    byte[] bArr = headerBuffer.data;
                    // Copies only what is still missing from the 16-byte header, so a header may
                    // arrive across several consume calls.
                    int min = Math.min(data.bytesLeft(), 16 - bytesRead);
                    data.readBytes(bArr, bytesRead, min);
                    bytesRead += min;
                    flag = bytesRead == 16;
                    if (flag) {
                        headerBitArray.setPosition(0);
                        Ac4FrameHeader parseFrameHeader = AudioFrameHeaderParser.parseFrameHeader(headerBitArray);
                        // A new format is sent only when there is none yet or when the channel
                        // count, sample rate or MIME type differs; the channel count is fixed at
                        // 2.
                        if (format == null || 2 != format.channelCount || parseFrameHeader.sampleRate != format.sampleRate || !"audio/ac4".equals(format.sampleMimeType)) {
                            format = Format2.createAudioSampleFormat(trackId, "audio/ac4", -1, -1, 2, parseFrameHeader.sampleRate, -1, null, null, 0, language);
                            trackOutput.format(format);
                        }
                        frameSize = parseFrameHeader.frameSize;
                        // Duration is samples × 1,000,000 / sample rate, using integer division.
                        // For example, 2048 samples at 48000 Hz gives 42666 µs.
                        frameDurationUs = ((long) parseFrameHeader.sampleCount * 1000000L) / (long) format.sampleRate;
                        headerBuffer.setPosition(0);
                        // The header bytes go to the output as the first 16 bytes of the sample.
                        // bytesRead stays at 16, so state 2 treats frameSize as including the
                        // header.
                        trackOutput.a(16, headerBuffer);
                        state = 2;
                        break;
                    } else {
                        break;
                    }

                case 2:
                    // For example, with frameSize 100, bytesRead 16 and 50 bytes available, 50
                    // bytes are copied and the next call resumes at 66.
                    remaining = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    trackOutput.a(remaining, data);
                    bytesRead = remaining + bytesRead;
                    if (bytesRead == frameSize) {
                        // The whole frame is recorded as one sample at timeUs with flags value 1.
                        // Scanning for the next sync then starts right after the frame.
                        trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        state = 0;
                    }
                    break;

                default:
            }
        }
    }

    @Override
    public final void finish() {
    }
}
