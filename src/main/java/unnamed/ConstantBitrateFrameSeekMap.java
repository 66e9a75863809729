/*
 * Converts between time and byte position for constant-bitrate data: microseconds are the bytes
 * after the first frame times 8 million over the bitrate. Seeking is reported as possible only
 * when the input length is known.
 */
package unnamed;

/** The seek map of a stream of constant bitrate: positions follow from times in proportion. */
public final class ConstantBitrateFrameSeekMap implements StreamSeekMap {
    public final long inputLength;
    public final long firstFrameBytePosition;
    public final int frameSize;
    public final long dataSize;
    public final int bitrate;
    public final long durationUs;

    public ConstantBitrateFrameSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize) {
        this.inputLength = inputLength;
        this.firstFrameBytePosition = firstFrameBytePosition;
        // A frame size of -1 becomes 1, so seek positions are not rounded to frames.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        if (inputLength == -1L) {
            this.dataSize = -1L;
            // With the length unknown, the data size stays -1 and the duration is set to
            // -9223372036854775807.
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFrameBytePosition;
            this.durationUs = timeUsAt(inputLength);
        }
    }

    private long timeUsAt(long position) {
        // At bitrate 128000, a byte 16000 past the first frame gives 16000 * 8 * 1000000 / 128000
        // = 1000000 us.
        return Math.max(0L, position - firstFrameBytePosition) * 8L * 1000000L / bitrate;
    }

    @Override
    public boolean a() {
        return dataSize != -1L;
    }

    @Override
    public SeekPoints b(long timeUs) {
        if (dataSize == -1L) {
            StreamSeekPoint start = new StreamSeekPoint(0, firstFrameBytePosition);
            return new SeekPoints(start, start);
        }
        // The byte offset is rounded down to a whole frame: at 128000 and frame size 417, 1000000
        // us is 16000 bytes, which becomes 15846, 38 frames.
        long position = firstFrameBytePosition + (timeUs * bitrate / (8L * 1000000L)) / frameSize * frameSize;
        // Clamped to at least the first frame and at most the start of the last whole frame in the
        // data.
        position = Math.max(firstFrameBytePosition, Math.min(position, firstFrameBytePosition + dataSize - frameSize));
        StreamSeekPoint point = new StreamSeekPoint(timeUsAt(position), position);
        // A second point one frame later is added only when the first lies before timeUs and
        // another frame fits before the input end.
        if (point.timeUs >= timeUs || position + frameSize >= inputLength) {
            return new SeekPoints(point, point);
        }
        long next = position + frameSize;
        return new SeekPoints(point, new StreamSeekPoint(timeUsAt(next), next));
    }

    @Override
    public long c() {
        return durationUs;
    }
}
