package unnamed;

/** A period of media that can be prepared, have tracks selected and be loaded. */
public interface MediaPeriod extends SequenceableLoader {

    /**
     * Prepares this media period.
     *
     * @param callback Receives updates from the period.
     * @param positionUs The playback position in microseconds.
     */
    void prepare(EventListener5 callback, long positionUs);

    /** Throws an error that is preventing the period from becoming prepared, if any. */
    void maybeThrowPrepareError() throws SourceIOException;

    /** Returns the track groups exposed by the period. */
    SpanSet getTrackGroups();

    /**
     * Selects tracks for use.
     *
     * @param selections The track selections.
     * @param mayRetainStreamFlags Flags for existing streams that may be retained.
     * @param streams The existing sample streams, which may be updated.
     * @param streamResetFlags Flags updated for streams that need handling after the update.
     * @param positionUs The playback position in microseconds.
     * @return A position in microseconds.
     */
    long selectTracks(
        TrackSelection[] selections,
        boolean[] mayRetainStreamFlags,
        SampleStream[] streams,
        boolean[] streamResetFlags,
        long positionUs);

    /**
     * Discards buffered media up to the given position.
     *
     * @param positionUs The position in microseconds.
     * @param toKeyframe Whether to discard up to a keyframe.
     */
    void discardBuffer(long positionUs, boolean toKeyframe);

    /** Returns the buffered position in microseconds. */
    long getBufferedPositionUs();

    /** Attempts to read a discontinuity and returns its position. */
    long readDiscontinuity();

    /**
     * Seeks to the given position.
     *
     * @param positionUs The position to seek to, in microseconds.
     * @return The actual position, in microseconds.
     */
    long seekToUs(long positionUs);

    /**
     * Returns the position the period would seek to for the given position.
     *
     * @param positionUs The position to seek to, in microseconds.
     * @param seekParameters Parameters that control the seek.
     * @return The adjusted position, in microseconds.
     */
    long getAdjustedSeekPositionUs(long positionUs, TimePosition seekParameters);

    @Override
    boolean continueLoading(long positionUs);

    @Override
    boolean isLoading();

    @Override
    long getNextLoadPositionUs();

    @Override
    void reevaluateBuffer(long positionUs);
}
