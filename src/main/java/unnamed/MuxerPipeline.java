package unnamed;

/**
 * Muxer pipeline: counts the tracks that reach their stop state and hands each stop state on to its
 * consumer (TrackCountingConsumer), mapping stop states to their result (EventMapper2).
 */
public final class MuxerPipeline {
    public int trackCount;
    public final ValueConsumer2 stopStateConsumer;

    public MuxerPipeline(ValueConsumer2 stopStateConsumer) {
        this.stopStateConsumer = stopStateConsumer;
    }

    public static int getTrackCount(MuxerPipeline pipeline) {
        return pipeline.trackCount;
    }

    /** Counts the stop state and passes it on; emits the stop state once handled. */
    public final Observable2 process(AbstractStopState stopState) {
        new TrackCountingConsumer(this).accept(stopState);
        return Observable2.just(stopState);
    }
}
