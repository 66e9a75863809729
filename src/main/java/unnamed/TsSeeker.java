/*
 * Seeks inside a transport stream of 188-byte packets by reading timestamps for one pid. nextFrame
 * peeks a window of up to 112800 bytes, which is 600 packets, from the input's base position. It
 * adjusts each timestamp found and compares it with the target. The result is a range when the
 * target lies before the window, an exact packet position when a timestamp lands close enough, or
 * a window result carrying the last timestamp seen. release drops the buffer's bytes.
 */
package unnamed;

public final class TsSeeker implements FrameSource
{
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray packetBuffer;
    public final int pid;
    
    public TsSeeker(final int pid, final TimestampAdjuster timestampAdjuster) {
        this.pid = pid;
        this.timestampAdjuster = timestampAdjuster;
        this.packetBuffer = new ParsableByteArray();
    }
    
    @Override
    public final Timestamp2 nextFrame(final DefaultExtractorInput extractorInput, final long value) {
        final long basePosition = extractorInput.basePosition;
        // The window is cut short near the end of the stream, so fewer than 600 packets may be
        // read.
        final int bytesRead = (int)Math.min(112800L, extractorInput.streamLength - basePosition);
        this.packetBuffer.reset(bytesRead);
        extractorInput.peekFully(this.packetBuffer.bytes, 0, bytesRead, false);
        final ParsableByteArray packetBuffer = this.packetBuffer;
        final int limit = packetBuffer.limit;
        long lastPacketEnd = -1L;
        long lastPacketStart = -1L;
        // -9223372036854775807L marks an unset timestamp
        long lastTimestamp = -9223372036854775807L;
        while (packetBuffer.bytesLeft() >= 188) {
            // The scan resyncs on a sync byte at each packet start, and a packet is used only if
            // all 188 bytes fit before limit.
            final int syncBytePosition = LensesUtils.findSyncByte(packetBuffer.bytes, packetBuffer.position, limit);
            final int packetEnd = syncBytePosition + 188;
            if (packetEnd > limit) {
                break;
            }
            final long pesTimestamp = LensesUtils.readPesTimestamp(packetBuffer, syncBytePosition, this.pid);
            if (pesTimestamp != -9223372036854775807L) {
                final long adjustTimestamp = this.timestampAdjuster.adjustTimestamp(pesTimestamp);
                // If the first timestamp past the target is also the first in the window, the
                // target lies before it and a range is returned. Otherwise the seek position is
                // the start of the previous timestamped packet.
                if (adjustTimestamp > value) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return Timestamp2.ofRange(adjustTimestamp, basePosition);
                    }
                    return Timestamp2.ofPosition(basePosition + lastPacketStart);
                }
                // For example, with a target of 5000000 and a timestamp of 4950000, 5050000
                // exceeds the target, so this packet's position is returned.
                if (100000L + adjustTimestamp > value) {
                    return Timestamp2.ofPosition(basePosition + syncBytePosition);
                }
                lastPacketStart = syncBytePosition;
                lastTimestamp = adjustTimestamp;
            }
            packetBuffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Every timestamp was at or below the target: the window result uses the last timestamp
        // and the end of the last scanned packet. With no timestamp at all the result is UNSET.
        return lastTimestamp != -9223372036854775807L ? Timestamp2.ofWindow(lastTimestamp, basePosition + lastPacketEnd) : Timestamp2.UNSET;
    }
    
    @Override
    public final void release() {
        // Swaps in a shared empty array so the large peek buffer is no longer held.
        this.packetBuffer.setData(ArrayBinarySearch.EMPTY_BYTES);
    }
}
