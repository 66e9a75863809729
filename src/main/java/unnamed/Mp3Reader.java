/*
 * Splits a byte stream into frames with a three-state machine. State 0 scans for a sync word,
 * state 1 collects an 18-byte header and state 2 copies the rest of the frame to the track output.
 * onFrame must run before write, because it sets output and language. The format is parsed only
 * from the first header. timeUs starts at the value seekTo last set and advances by each frame's
 * derived duration; flush restarts the scan without touching either.
 */
package unnamed;

public final class Mp3Reader implements EventSink2
{
    public long timeUs;
    public final String trackId;
    public TrackOutput output;
    public Format format;
    /**
     * 0 means searching for a sync word, 1 reading the header, and 2 copying the frame body.
     */
    public int state;
    public long frameDurationUs;
    /**
     * Total frame length, header included, so state 2 copies frameSize minus 18 bytes.
     */
    public int frameSize;
    public int frameBytesRead;
    /**
     * Rolling window of the last four bytes read, kept across write calls so a sync word split
     * between buffers is still found.
     */
    public int syncWord;
    public final ParsableByteArray frameBuffer;
    public String language;
    
    public Mp3Reader(final String trackId) {
        // Holds exactly one 18-byte header, the first four bytes being the matched sync word.
        this.frameBuffer = new ParsableByteArray(new byte[18]);
        this.state = 0;
        this.trackId = trackId;
    }
    
    @Override
    public final void reset() {
    }
    
    @Override
    public final void onFrame(final TrackIdSource trackIdSource, final IdGenerator idGenerator) {
        // currentId becomes the language, and lastId picks the track that receives output.
        idGenerator.generateNewId2();
        idGenerator.checkGenerated();
        this.language = idGenerator.currentId;
        idGenerator.checkGenerated();
        final int lastId = idGenerator.lastId;
        this.output = ((PlayerEventHandler)trackIdSource).track(lastId);
    }
    
    @Override
    public final void flush() {
        // Only the parse position is reset; format and timeUs carry over.
        this.state = 0;
        this.frameBytesRead = 0;
        this.syncWord = 0;
    }
    
    @Override
    public final void write(final ParsableByteArray parsableByteArray) {
        while (parsableByteArray.bytesLeft() > 0) {
            switch (this.state) {
                case 0: {
                    int found = 0;
                    while (parsableByteArray.bytesLeft() > 0) {
                        this.syncWord <<= 8;
                        // After reading bytes A, B, C and D, syncWord is A<<24 | B<<16 | C<<8 | D,
                        // and older bytes shift out of the int.
                        this.syncWord |= parsableByteArray.readUnsignedByte();
                        if (SyncFrameUtil.isSyncWord(this.syncWord)) {
                            final byte[] bytes = this.frameBuffer.bytes;
                            final int syncWord = this.syncWord;
                            // Copies the matched sync bytes into the header, so the header parsed
                            // later is complete.
                            bytes[0] = (byte)(syncWord >> 24 & 0xFF);
                            bytes[1] = (byte)(syncWord >> 16 & 0xFF);
                            bytes[2] = (byte)(syncWord >> 8 & 0xFF);
                            bytes[3] = (byte)(syncWord & 0xFF);
                            this.frameBytesRead = 4;
                            // Clearing the window stops the old bytes from matching again at the
                            // next search.
                            this.syncWord = 0;
                            found = 1;
                            break;
                        }
                    }
                    // Input ran out before a match, so the outer loop ends with bytesLeft at 0.
                    if (found == 0) {
                        continue;
                    }
                    this.state = 1;
                    continue;
                }
                case 1: {
                    final byte[] target = this.frameBuffer.bytes;
                    // Copies at most what is needed to reach 18 bytes, so a header split across
                    // write calls is joined here.
                    final int min = Math.min(parsableByteArray.bytesLeft(), 18 - this.frameBytesRead);
                    System.arraycopy(parsableByteArray.bytes, parsableByteArray.position, target, this.frameBytesRead, min);
                    parsableByteArray.position += min;
                    this.frameBytesRead += min;
                    if (this.frameBytesRead != 18) {
                        continue;
                    }
                    final byte[] header = this.frameBuffer.bytes;
                    // Later headers never change the format, even if their parameters differ.
                    if (this.format == null) {
                        this.format = SyncFrameUtil.parseFormat(header, this.language, this.trackId);
                        this.output.setFormat(this.format);
                    }
                    this.frameSize = SyncFrameUtil.getFrameSize(header);
                    // The sample block count sits at a different bit offset for each header byte layout
                    int sampleBlocks = 0;
                    switch (header[0]) {
                        case -2: {
                            sampleBlocks = ((header[5] & 0x1) << 6 | (header[4] & 0xFC) >> 2);
                            break;
                        }
                        case -1: {
                            sampleBlocks = ((header[4] & 0x7) << 4 | (header[7] & 0x3C) >> 2);
                            break;
                        }
                        case 31: {
                            sampleBlocks = ((header[5] & 0x7) << 4 | (header[6] & 0x3C) >> 2);
                            break;
                        }
                        default: {
                            // For example, header[4] = 0x01 and header[5] = 0xFC give (1 << 6) |
                            // (0xFC >> 2) = 64 + 63 = 127.
                            sampleBlocks = ((header[4] & 0x1) << 6 | (header[5] & 0xFC) >> 2);
                            break;
                        }
                    }
                    // (blocks + 1) * 32 samples at sampleRate, in microseconds. With 127 blocks at
                    // 48000 Hz this is 4096 samples, or 85333 µs after truncation.
                    this.frameDurationUs = (int) (1000000L * (sampleBlocks + 1) * 32 / this.format.sampleRate);
                    // Rewinds the buffer so all 18 header bytes, sync word included, go to the
                    // output ahead of the body.
                    this.frameBuffer.setPosition(0);
                    this.output.appendData(this.frameBuffer, 18);
                    this.state = 2;
                    continue;
                }
                case 2: {
                    final int bytesToRead = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.frameBytesRead);
                    this.output.appendData(parsableByteArray, bytesToRead);
                    this.frameBytesRead += bytesToRead;
                    if (this.frameBytesRead != this.frameSize) {
                        continue;
                    }
                    // The sample is stamped with the time the frame started; only after that does
                    // timeUs advance.
                    this.output.sendSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.state = 0;
                    continue;
                }
                default: {
                    throw new IllegalStateException();
                }
            }
        }
    }
    
    @Override
    public final void seekTo(final long timeUs, final int n) {
        // Sets the timestamp for the next frame; the second argument is ignored.
        this.timeUs = timeUs;
    }
}
