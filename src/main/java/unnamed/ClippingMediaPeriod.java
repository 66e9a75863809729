/*
 * Wraps a child MediaPeriod so that its positions, seeks and track selection stay within a window
 * from startUs to endUs, where an endUs of Long.MIN_VALUE means there is no upper bound. Most
 * calls go straight to child, but buffered and next-load positions at or past endUs are reported
 * as Long.MIN_VALUE. prepare registers this object as the child's listener, so onFrame re-sends
 * child events to callback with this period as the source. selectTracks unwraps
 * ClippedSampleStream wrappers into child streams, lets the child select, then wraps the results
 * again. Both selectTracks and seekToUs set the pending discontinuity, which readDiscontinuity
 * reports once.
 */
package unnamed;

public final class ClippingMediaPeriod implements EventListener5, MediaPeriod {
    /**
     * Set by prepare; onFrame and onPacket forward child events to it, so they are meant to run
     * only after prepare.
     */
    public EventListener5 callback;
    public final MediaPeriod child;
    /**
     * Holds one slot per stream index, as handed out by selectTracks; a null slot means there is
     * no stream at that index.
     */
    public ClippedSampleStream[] streamWrappers;
    /**
     * Position of a discontinuity still to be reported, or -9223372036854775807L when none is
     * pending, as hasPendingDiscontinuity tests.
     */
    public long pendingDiscontinuityUs;
    public long startUs;
    public long endUs;

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, TimePosition timePosition) {
        // A seek to exactly startUs is returned unchanged, without asking the child.
        if (positionUs == this.startUs) {
            return this.startUs;
        }
        // The timeUs field is bounded by 0 and positionUs - startUs, which is the room left before
        // startUs.
        long clamp = ArrayBinarySearch.clamp(timePosition.timeUs, 0L, positionUs - this.startUs);
        long j0 = timePosition.positionUs;
        long j1 = this.endUs;
        // The positionUs field is capped at the room left before endUs (no cap when endUs is
        // Long.MIN_VALUE) and floored at 0. For example, endUs 10_000_000, positionUs 4_000_000
        // and a field value of 9_000_000 give min(9_000_000, 6_000_000) = 6_000_000.
        long max = Math.max(0L, Math.min(j0, j1 == Long.MIN_VALUE ? Long.MAX_VALUE : j1 - positionUs));
        // A new TimePosition is built only when one of the two values changed; otherwise the
        // caller's object is passed on as it is.
        if (!(clamp == timePosition.timeUs && max == timePosition.positionUs)) {
            timePosition = new TimePosition(clamp, max);
        }
        return this.child.getAdjustedSeekPositionUs(positionUs, timePosition);
    }

    @Override
    public final void onPacket(Packet packet) {
        LensesUtils.requireNonNullOrThrow(this.callback).onPacket((Packet) this);
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek replaces any pending discontinuity.
        this.pendingDiscontinuityUs = -9223372036854775807L;
        // Clears each wrapper's end-of-stream flag, so a wrapper that already sent end of stream
        // can deliver samples again after the seek.
        for (ClippedSampleStream clippedSampleStream : this.streamWrappers) {
            if (clippedSampleStream != null) {
                clippedSampleStream.sentEndOfStream = false;
            }
        }
        long seekToUs = this.child.seekToUs(positionUs);
        // The child's result must either equal the request or lie within startUs..endUs, and that
        // condition is handed to checkState.
        boolean z2 = seekToUs == positionUs || (seekToUs >= this.startUs && (this.endUs == Long.MIN_VALUE || seekToUs <= this.endUs));
        LensesUtils.checkState(z2);
        return seekToUs;
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelections, boolean[] mayRetainStreams, SampleStream[] sampleStreams, boolean[] streamResetFlags, long positionUs) {
        // Rebuilt on every call and sized to match sampleStreams.
        this.streamWrappers = new ClippedSampleStream[sampleStreams.length];
        SampleStream[] childStreams = new SampleStream[sampleStreams.length];
        int i = 0;
        int i2 = 0;
        while (i2 < sampleStreams.length) {
            // Each incoming non-null stream must be a ClippedSampleStream, or the cast fails; the
            // child sees only the stream inside the wrapper.
            this.streamWrappers[i2] = (ClippedSampleStream) sampleStreams[i2];
            childStreams[i2] = this.streamWrappers[i2] != null ? this.streamWrappers[i2].stream : null;
            i2++;
        }
        // The child selects on the unwrapped streams and may fill in or null out entries of
        // childStreams, which the final loop reads back.
        long selectedPositionUs = this.child.selectTracks(trackSelections, mayRetainStreams, childStreams, streamResetFlags, positionUs);
        // A discontinuity stays pending only when clipping from a non-zero start with a non-audio track selected
        boolean hasNonAudioTrack = false;
        // hasPendingDiscontinuity() here reads the value from before this call, such as the
        // constructor's 0L or a value left by an earlier selection.
        if (hasPendingDiscontinuity() && positionUs == this.startUs && this.startUs != 0L) {
            for (TrackSelection trackSelection : trackSelections) {
                if (trackSelection != null && !MimeTypes.isAudio(trackSelection.formats[trackSelection.getSelectedIndex()].mimeType)) {
                    hasNonAudioTrack = true;
                    break;
                }
            }
        }
        // The sentinel clears the pending discontinuity when no non-audio track qualified.
        this.pendingDiscontinuityUs = hasNonAudioTrack ? selectedPositionUs : -9223372036854775807L;
        // The same range rule as in seekToUs applies to the position the child selected.
        boolean z = selectedPositionUs == positionUs || (selectedPositionUs >= this.startUs && (this.endUs == Long.MIN_VALUE || selectedPositionUs <= this.endUs));
        LensesUtils.checkState(z);
        while (i < sampleStreams.length) {
            if (childStreams[i] == null) {
                this.streamWrappers[i] = null;
            } else if (this.streamWrappers[i] == null || this.streamWrappers[i].stream != childStreams[i]) {
                this.streamWrappers[i] = new ClippedSampleStream(this, childStreams[i]);
            }
            // The caller's array receives only wrappers or null, never a raw child stream.
            sampleStreams[i] = this.streamWrappers[i];
            i++;
        }
        return selectedPositionUs;
    }

    public ClippingMediaPeriod(MediaPeriod child, long endUs) {
        this.child = child;
        this.streamWrappers = new ClippedSampleStream[0];
        // Because this starts at 0L rather than the sentinel, hasPendingDiscontinuity() is true
        // until seekToUs or selectTracks overwrites it.
        this.pendingDiscontinuityUs = 0L;
        // startUs is fixed at 0 here; only endUs comes from the caller.
        this.startUs = 0L;
        this.endUs = endUs;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean fromKeyframe) {
        this.child.discardBuffer(positionUs, fromKeyframe);
    }

    @Override
    public final void prepare(EventListener5 callbacks, long positionUs) {
        this.callback = callbacks;
        // Passes this period rather than callback to the child, so child events come back through
        // this object.
        this.child.prepare(this, positionUs);
    }

    @Override
    public final void onFrame(MediaPeriod source) {
        LensesUtils.requireNonNullOrThrow(this.callback).onFrame(this);
    }

    @Override
    public final boolean isLoading() {
        return this.child.isLoading();
    }

    @Override
    public final SpanSet getTrackGroups() {
        return this.child.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.child.continueLoading(positionUs);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.child.getNextLoadPositionUs();
        // A child value at or past endUs becomes Long.MIN_VALUE, and a child Long.MIN_VALUE passes
        // through. For example, with endUs 10_000_000 a child value of 12_000_000 gives
        // Long.MIN_VALUE, while 9_000_000 is returned unchanged.
        return (nextLoadPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && nextLoadPositionUs >= this.endUs)) ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.child.reevaluateBuffer(positionUs);
    }

    @Override
    public final void maybeThrowPrepareError() throws SourceIOException {
        this.child.maybeThrowPrepareError();
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.child.getBufferedPositionUs();
        // Uses the same mapping as getNextLoadPositionUs, so buffering that has reached endUs is
        // reported as Long.MIN_VALUE.
        return (bufferedPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && bufferedPositionUs >= this.endUs)) ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long readDiscontinuity() {
        if (hasPendingDiscontinuity()) {
            long initialDiscontinuityUs = this.pendingDiscontinuityUs;
            // Clearing before the recursive call makes the recursion take the child branch exactly
            // once; a child discontinuity other than the sentinel wins over the pending value.
            this.pendingDiscontinuityUs = -9223372036854775807L;
            long discontinuityUs = readDiscontinuity();
            return discontinuityUs != -9223372036854775807L ? discontinuityUs : initialDiscontinuityUs;
        } else {
            // With nothing pending, the child's discontinuity is checked to lie within
            // startUs..endUs before it is returned; the sentinel means there is none.
            long j0 = this.child.readDiscontinuity();
            if (j0 == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean z;
            if (j0 >= this.startUs) {
                z = true;
            } else {
                z = false;
            }
            LensesUtils.checkState(z);
            if (this.endUs != Long.MIN_VALUE && j0 > this.endUs) {
                z = false;
            } else {
                z = true;
            }
            LensesUtils.checkState(z);
            return j0;
        }
    }

    public final boolean hasPendingDiscontinuity() {
        if (this.pendingDiscontinuityUs != -9223372036854775807L) {
            return true;
        }
        return false;
    }
}
