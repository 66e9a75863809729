/*
 * Mutable per-stream state that pairs an EventSink2 reader with a TimestampAdjuster and a 64-byte
 * header bit buffer, plus flags and counters that callers update while reading packets.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class PacketReaderState {
    public final ParsableBitArray headerBuffer;
    public final EventSink2 reader;
    public boolean headerParsed;

    public final TimestampAdjuster output;
    public boolean syncFound;

    public long timestampUs;
    public boolean lastPacket;
    public int headerBytesRead;

    public PacketReaderState(EventSink2 eventSink2, TimestampAdjuster timestampAdjuster) {
        this.reader = eventSink2;
        this.output = timestampAdjuster;
        this.headerBuffer = new ParsableBitArray(new byte[64], 64);
    }
}
