/*
 * Splits a byte stream into audio frames and writes them to a track output. consume runs a
 * three-state machine: state 0 scans for a two-byte sync pattern, state 1 gathers a four-byte
 * header and parses it with AudioFrameHeader, and state 2 copies the frame body. init must run
 * before consume, because it creates trackOutput and takes the mime type from the id generator.
 * The first valid header sets the track format. All progress is kept in fields, so a sync, header
 * or frame may be split over several consume calls.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AudioFrameReader implements ChunkSink {
    /**
     * Holds the four header bytes; byte 0 is preset to 0xFF because the scan stores only the
     * second sync byte.
     */
    public final ParsableBuffer header = new ParsableBuffer(4);
   public final AudioFrameHeader headerInfo;
   public final String language;
   public int state;
   public int frameSize;
   public int bytesInState;
   /**
    * Carries a trailing 0xFF across buffer boundaries, so a sync pattern split between two consume
    * calls is still found.
    */
   public boolean lastByteWasSync;
   /**
    * Derived once from the first valid header, for example 1152 samples at 44100 Hz gives
    * 1152000000 / 44100 = 26122 microseconds.
    */
   public long frameDurationUs;
   public SampleOutput trackOutput;
   public String mimeType;
   public long timeUs;
   public boolean formatSet;

    public AudioFrameReader(String language) {
        this.state = 0;
        this.language = language;
        this.header.data[0] = -1;
        this.headerInfo = new AudioFrameHeader();
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesInState = 0;
        this.lastByteWasSync = false;
    }

    @Override
    public final void seek(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void init(CarouselEventListener extractorOutput, IdGenerator idGenerator) {
        // The generator must produce an id before currentId and lastId are read, and
        // checkGenerated runs before each of those reads.
        idGenerator.generateNewId2();
        idGenerator.checkGenerated();
        this.mimeType = idGenerator.currentId;
        idGenerator.checkGenerated();
        int trackId = idGenerator.lastId;
        this.trackOutput = ((TrackOutputSource)extractorOutput).track(trackId);
    }

    @Override
    public final void consume(ParsableBuffer data) {
        outer:
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0: {
                    // Look for a 0xFF byte followed by a byte with its top three bits set.
                    byte[] bt = data.data;
                    int position = data.position;
                    int limit = data.limit;

                    for (; position < limit; position++) {
                        byte current = bt[position];
                        boolean isSyncByte = (current & 0xFF) == 255;
                        // A match needs the previous byte to be 0xFF and this byte to have its top
                        // three bits set, e.g. 0xFB & 0xE0 = 0xE0.
                        boolean found = this.lastByteWasSync && (current & 0xE0) == 224;
                        this.lastByteWasSync = isSyncByte;
                        if (found) {
                            // Moves past the second sync byte, so state 1 reads the rest of the
                            // header from the next position.
                            data.setPosition(position + 1);
                            this.lastByteWasSync = false;
                            this.header.data[1] = bt[position];
                            this.bytesInState = 2;
                            this.state = 1;
                            continue outer;
                        }
                    }

                    // No sync found in this buffer, so all of it is consumed while lastByteWasSync
                    // keeps the last byte for the next call.
                    data.setPosition(limit);
                    break;
                }
                case 1: {
                    // bytesInState enters this state at 2 because both sync bytes are already in
                    // the header array.
                    int bytesToRead = Math.min(data.bytesLeft(), 4 - this.bytesInState);
                    data.readBytes(this.header.data, this.bytesInState, bytesToRead);
                    this.bytesInState += bytesToRead;
                    if (this.bytesInState < 4) {
                        break;
                    }

                    this.header.setPosition(0);
                    if (!AudioFrameHeader.parse(this.header.readInt(), this.headerInfo)) {
                        // Not a valid header after all; read the next candidate.
                        this.bytesInState = 0;
                        this.state = 1;
                        break;
                    }

                    AudioFrameHeader info = this.headerInfo;
                    this.frameSize = info.frameSize;
                    // The format is built from the first valid header only; later headers update
                    // frameSize but never the format.
                    if (!this.formatSet) {
                        long samplesUs = info.samplesPerFrame * 1000000L;
                        int sampleRate = info.sampleRate;
                        this.frameDurationUs = samplesUs / sampleRate;
                        Format2 format = Format2.createAudioFormat(this.mimeType, info.mimeType, -1, 4096, info.channelCount, sampleRate, -1, null, null, 0, this.language);
                        this.trackOutput.format(format);
                        this.formatSet = true;
                    }

                    this.header.setPosition(0);
                    // The four header bytes go out as sample data first, so each sample holds the
                    // header followed by the body.
                    this.trackOutput.sampleData(4, this.header);
                    this.state = 2;
                    break;
                }
                case 2: {
                    // bytesInState still counts the 4 header bytes, so frameSize includes the
                    // header: a frameSize of 417 leaves 413 body bytes to copy.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesInState);
                    this.trackOutput.sampleData(bytesToRead, data);
                    this.bytesInState += bytesToRead;
                    int frameSize = this.frameSize;
                    if (this.bytesInState < frameSize) {
                        break;
                    }

                    // Emits the finished sample at the running timestamp, then advances that
                    // timestamp by one frame duration.
                    this.trackOutput.sampleMetadata(this.timeUs, 1, frameSize, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.bytesInState = 0;
                    this.state = 0;
                    break;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void release() {
    }
}
