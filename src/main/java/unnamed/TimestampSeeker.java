/*
 * Narrows a byte range to find where a target time lies. startSegment sets up a RangeInterpolator
 * for the time, and each seek call tightens its bounds by reading frames until the range is small
 * enough or a frame matches. seek returns 0 when the input already sits at the answer, and 1 when
 * the caller must move to seekPosition.value and call again.
 */
package unnamed;

public abstract class TimestampSeeker {
    public final TimedSeekMap2 config;
    public RangeInterpolator currentSegment;
    public final FrameSource output;
    public final int seekThresholdBytes;

    public final boolean hasSegment() {
        return currentSegment != null;
    }

    private void clearSegment() {
        this.currentSegment = null;
        // Every path that ends the search comes through here; only the out-of-skip-range return
        // keeps the segment, so the search resumes after the caller moves.
        this.output.release();
    }

    public final int seek(DefaultExtractorInput input, LongHolder seekPosition) {
        // Both output and the current segment must be set, or requireNonNullOrThrow fails, so
        // startSegment must run before seek.
        FrameSource frameReader = Assertions.requireNonNullOrThrow(this.output);
        while (true) {
            RangeInterpolator interpolator = Assertions.requireNonNullOrThrow(this.currentSegment);
            long startFrameIndex = interpolator.startFrameIndex;
            long endFrameIndex = interpolator.endFrameIndex;
            long nextPosition = interpolator.timeNumerator;
            // Example: with a threshold of 100000 and bounds 0 and 80000, the range is small
            // enough, so the search ends at the start bound.
            if (endFrameIndex - startFrameIndex <= this.seekThresholdBytes) {
                clearSegment();
                return resolvePosition(input, startFrameIndex, seekPosition);
            }
            // Example: with basePosition 0, a guess of 400000 exceeds the 262144 skip limit, so 1
            // is returned with seekPosition 400000.
            if (!skipBytes(input, nextPosition)) {
                return resolvePosition(input, nextPosition, seekPosition);
            }
            input.scratchBuffer = 0;
            SeekResult result = frameReader.nextFrame(input, interpolator.timeOffset);
            int type = result.type;
            // A result of -3 ends the search at the guess, -2 raises the start bound, -1 lowers
            // the end bound, and 0 ends it at the reported frameIndex; any other value throws.
            if (type == -3) {
                clearSegment();
                return resolvePosition(input, nextPosition, seekPosition);
            }
            if (type != -2) {
                if (type != -1) {
                    if (type != 0) {
                        throw new IllegalStateException("Invalid case");
                    }
                    clearSegment();
                    skipBytes(input, result.frameIndex);
                    return resolvePosition(input, result.frameIndex, seekPosition);
                }
                // Narrow the range from above
                interpolator.endOffset = result.offset;
                interpolator.endFrameIndex = result.frameIndex;
                // The next guess is recomputed from the narrowed bounds before looping.
                interpolator.timeNumerator = RangeInterpolator.interpolate(interpolator.timeOffset, interpolator.startOffset, interpolator.endOffset, interpolator.startFrameIndex, interpolator.endFrameIndex, interpolator.frameSize);
                continue;
            }
            // Narrow the range from below
            interpolator.startOffset = result.offset;
            interpolator.startFrameIndex = result.frameIndex;
            interpolator.timeNumerator = RangeInterpolator.interpolate(interpolator.timeOffset, interpolator.startOffset, interpolator.endOffset, interpolator.startFrameIndex, interpolator.endFrameIndex, interpolator.frameSize);
        }
    }

    private static boolean skipBytes(DefaultExtractorInput input, long position) {
        long distance = position - input.basePosition;
        // Only forward moves up to 262144 bytes are skipped in place; backward or longer moves are
        // left to the caller. Example: basePosition 1000 and position 5000 skip 4000 bytes.
        if (distance < 0 || distance > 262144L) {
            return false;
        }
        input.skipFully((int) distance);
        return true;
    }

    private static int resolvePosition(DefaultExtractorInput input, long position, LongHolder seekPosition) {
        // 0 means no move is needed; otherwise the target goes into seekPosition and 1 tells the
        // caller to move there.
        if (position == input.basePosition) {
            return 0;
        }
        seekPosition.value = position;
        return 1;
    }

    public TimestampSeeker(TransformLongs source, FrameSource output, long adGroupTimesUs, long adGroups, long adResumePositionUs, long contentDurationUs, long minTimeUs, int seekThresholdBytes) {
        this.output = output;
        this.seekThresholdBytes = seekThresholdBytes;
        this.config = new TimedSeekMap2(source, adGroupTimesUs, adGroups, adResumePositionUs, contentDurationUs, minTimeUs);
    }

    public final void startSegment(long time) {
        RangeInterpolator interpolator = this.currentSegment;
        // The same target time reuses the segment and its narrowed bounds; a new time starts a
        // fresh one from config and the source's transform of that time.
        if (interpolator == null || interpolator.time != time) {
            this.currentSegment = new RangeInterpolator(time, this.config.source.transform(time), this.config.adGroupTimesUs, this.config.adGroups, this.config.adResumePositionUs, this.config.contentDurationUs, this.config.minTimeUs);
        }
    }
}
