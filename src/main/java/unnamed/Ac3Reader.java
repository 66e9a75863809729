/*
 * Splits an incoming byte stream into AC-3 sync frames and hands each frame to a TrackOutput as
 * one sample. write runs a three-state machine that persists across calls: state 0 hunts for the
 * sync word, state 1 collects a 128-byte header, and state 2 copies the rest of the frame until
 * frameSize bytes have gone out. onFrame must run before write so that trackId and output are set.
 * seekTo sets the timestamp of the next sample, and flush sends the machine back to sync search.
 */
package unnamed;

public final class Ac3Reader implements EventSink2 {
    /**
     * Bit-level view used to parse the collected header; it is rewound to position 0 before each
     * parse.
     */
    public final BitBuffer headerBits = new BitBuffer(new byte[128], 128);
    public final ParsableByteArray headerBytes = new ParsableByteArray(this.headerBits.data);
    public final String language;
    public TrackOutput output;

    public int state = 0;
    public long frameDurationUs;
    /**
     * Bytes of the current frame handled so far: it starts at 2 after the sync word, reaches 128
     * once the header is complete and keeps counting in state 2 up to frameSize, so the header
     * bytes count toward the frame size.
     */
    public int frameOffset;
    public String trackId;

    public long timeUs;

    public Format format;

    public int frameSize;

    /**
     * Remembers that the last byte seen was 0x0B, so a sync word split across two write calls is
     * still found.
     */
    public boolean sawSyncPrefix;

    public Ac3Reader(String language) {
        this.language = language;
    }

    /**
     * Leaves all state untouched; flush is the method that restarts the sync search.
     */
    @Override
    public void reset() {

    }

    /**
     * Only the next sample's timestamp changes; the state machine and any partial frame are kept.
     */
    @Override
    public void seekTo(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    /**
     * Must run before write: it creates a new id, stores currentId as trackId for later formats
     * and takes the TrackOutput for lastId from the handler, calling ensureInitialized before each
     * id is read.
     */
    @Override
    public void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        this.trackId = idGenerator.currentId;
        idGenerator.ensureInitialized();
        this.output = ((PlayerEventHandler) trackIdSource).track(idGenerator.lastId);
    }

    @Override
    public void write(ParsableByteArray parsableByteArray) {
        // Each pass handles one state and may move to the next, so one call can finish several
        // frames or stop mid-frame and resume on the next call.
        while (parsableByteArray.b() > 0) {
            int complete = 1;
            int length;
            switch (this.state) {
                case 0:
                    // Look for the 0x0B 0x77 sync word.
                    do {
                        if (parsableByteArray.b() <= 0) {
                            complete = 0;
                            break;
                        } else {
                            if (!this.sawSyncPrefix) {
                                this.sawSyncPrefix = parsableByteArray.d() == 11;
                            } else {
                                int nextByte = parsableByteArray.d();
                                if (nextByte == 119) {
                                    this.sawSyncPrefix = false;
                                    break;
                                } else {
                                    // A 0x0B followed by another 0x0B keeps the prefix flag set,
                                    // so the sequence 0B 0B 77 still matches at its last two
                                    // bytes.
                                    this.sawSyncPrefix = nextByte == 11;
                                }
                            }
                        }
                    } while (true);
                    // The two sync bytes were consumed during the search, so they are written back
                    // into the header buffer and frameOffset starts after them.
                    if (complete != 0) {
                        this.state = 1;
                        this.headerBytes.a_3[0] = 11;
                        this.headerBytes.a_3[1] = 119;
                        this.frameOffset = 2;
                        break;
                    }
                    break;
                case 1:
                    byte[] headerData = this.headerBytes.a_3;
                    // Takes no more than the header still needs, so frameOffset never passes 128;
                    // with frameOffset 2 and 300 bytes offered, 126 are taken.
                    length = Math.min(parsableByteArray.b(), 128 - this.frameOffset);
                    System.arraycopy(parsableByteArray.a_3, parsableByteArray.b, headerData, this.frameOffset, length);
                    parsableByteArray.b += length;
                    this.frameOffset = length + this.frameOffset;
                    if (this.frameOffset != 128) {
                        complete = 0;
                    }
                    if (complete != 0) {
                        this.headerBits.setPosition(0);
                        FrameHeader frameHeader = Ac3Util.parseAc3SyncframeInfo(this.headerBits);

                        // A new Format is built and sent to the output only for the first frame or
                        // when channel count, sample rate or MIME type differ, so repeated
                        // identical headers do not announce the format again.
                        if (this.format == null || frameHeader.channelCount != this.format.v || frameHeader.sampleRate != this.format.w || frameHeader.mimeType != this.format.i) {
                            this.format = Format.a(this.trackId, frameHeader.mimeType, -1, -1, frameHeader.channelCount, frameHeader.sampleRate, -1, null, null, 0, this.language);
                            this.output.format(this.format);
                        }
                        this.frameSize = frameHeader.frameSize;
                        // Frame duration in microseconds, computed in long so the product cannot
                        // overflow an int: 1536 samples with format.w of 48000 give 1536 * 1000000
                        // / 48000 = 32000.
                        this.frameDurationUs = (((long) frameHeader.sampleCount) * 1000000) / ((long) this.format.w);
                        this.headerBytes.c(0);
                        // The whole 128-byte header is sent as the start of the sample; the
                        // payload follows in state 2.
                        this.output.sampleData(this.headerBytes, 128);
                        this.state = 2;
                        break;
                    }
                    break;
                case 2:
                    // Forwards at most frameSize - frameOffset bytes, so input belonging to the
                    // next frame is left for the sync search.
                    length = Math.min(parsableByteArray.b(), this.frameSize - this.frameOffset);
                    this.output.sampleData(parsableByteArray, length);
                    this.frameOffset = length + this.frameOffset;
                    // The sample is committed only once every byte of the frame has been written;
                    // the timestamp then advances by one frame duration and the next frame needs a
                    // fresh sync word.
                    if (this.frameOffset == this.frameSize) {
                        this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.state = 0;
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops any partial frame and pending sync prefix, but keeps timeUs, format and output.
     */
    @Override
    public void flush() {
        this.state = 0;
        this.frameOffset = 0;
        this.sawSyncPrefix = false;
    }
}
