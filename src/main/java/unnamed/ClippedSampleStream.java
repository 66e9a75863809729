/*
 * Wraps a SampleStream so that reads respect the clipping period. While the period has a pending
 * discontinuity, reads and skips return -3 without touching the inner stream. Once a sample
 * reaches the clip end time, the stream reports end of stream from then on. It also removes
 * gapless delay or padding from formats where the clip cuts off the start or the end.
 */
package unnamed;

public final class ClippedSampleStream implements SampleStream {
    public final ClippingMediaPeriod clipping;
    public final SampleStream stream;
    /**
     * Set once the clip end has been reached; after that, each read returns -4 with flags 4 and
     * never reads the inner stream again.
     */
    public boolean sentEndOfStream;

    @Override
    public final void maybeThrowError() throws StreamReadException {
        stream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return !clipping.isPendingDiscontinuity() && stream.isReady();
    }

    public ClippedSampleStream(ClippingMediaPeriod clippingMediaPeriod, SampleStream sampleStream) {
        clipping = clippingMediaPeriod;
        stream = sampleStream;
    }

    @Override
    public final int skipTo(long j) {
        return clipping.isPendingDiscontinuity() ? -3 : stream.skipTo(j);
    }

    @Override
    public final int readData(FormatHolder formatHolder, GrowableBuffer buffer, boolean z) {
        if (clipping.isPendingDiscontinuity()) {
            return -3;
        } else if (sentEndOfStream) {
            buffer.flags = 4;
            return -4;
        } else {
            int i = stream.readData(formatHolder, buffer, z);
            // A -5 result means a format was read. Delay is zeroed when the clip starts after 0,
            // and padding is zeroed when the clip has an end (endTime is not Long.MIN_VALUE).
            if (i == -5) {
                Format format = Assertions.requireNonNullOrThrow(formatHolder.format);
                if (format.gaplessDelay != 0 || format.gaplessPadding != 0) {
                    formatHolder.format = format.withGaplessInfo(clipping.startTime != 0 ? 0 : format.gaplessDelay, clipping.endTime == Long.MIN_VALUE ? format.gaplessPadding : 0);
                }
                return -5;
            }
            long j = clipping.endTime;
            // An endTime of Long.MIN_VALUE means no end clip. Otherwise the read is ended in two
            // cases: a -4 sample whose timestamp is at or past endTime (with endTime 5000, a
            // sample at 5000 ends the stream), or a -3 result where the buffered position is
            // Long.MIN_VALUE and the buffer is not waiting.
            if (j == Long.MIN_VALUE || ((i != -4 || buffer.timestamp < j) && (i != -3 || clipping.getBufferedPosition() != Long.MIN_VALUE || buffer.waiting))) {
                return i;
            }
            // The sample past the end is discarded and replaced by an end-of-stream buffer.
            buffer.clear();
            buffer.flags = 4;
            sentEndOfStream = true;
            return -4;
        }
    }
}
