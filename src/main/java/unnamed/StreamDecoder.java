/*
 * Base for packet decoders: subclasses supply readSampleCount and decodeFrame, while this class
 * holds the shared position, timing and mode state.
 */
package unnamed;

public abstract class StreamDecoder {
    public TrackOutput output;
    public boolean eof;
    public FormatHolder2 window;
    public final OggPacketReader buffer = new OggPacketReader();
    public Extractor2 frame;
    public long sampleCount;
    public long timestamp;
    public int state;
    public long lastPosition;
    public boolean ended;
    public int mode;
    public TrackIdSource encoder;
    public long bitPosition;

    public abstract long readSampleCount(ParsableByteArray packet);

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A full reset replaces the window, zeroes lastPosition and sets state to 0; a partial reset
     * keeps both and sets state to 1. Both set bitPosition to -1 and timestamp to 0.
     */
    public void reset(boolean fullReset) {
        if (fullReset) {
            this.window = new FormatHolder2();
            this.lastPosition = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }

        this.bitPosition = -1L;
        this.timestamp = 0L;
    }

    public abstract boolean decodeFrame(ParsableByteArray packet, long position, FormatHolder2 out)
        throws SourceIOException;
}
