package unnamed;

/**
 * Muxer pipeline: counts the tracks that reach their stop state and hands each stop state on to its
 * consumer (TrackCountingConsumer), mapping stop states to their result (EventMapper2). A codec's
 * output events for one track go to muxerSupplier's muxer (MuxerWriteAction): its format once
 * (videoEnded/audioEnded then set), then its samples; each handled event is counted and emitted.
 */
public final class MuxerPipeline {
    public int trackCount;
    public final ValueConsumer2 stopStateConsumer;
    public TrackType trackType;
    public Factory2<TrackMuxer> muxerSupplier;
    public Observer3<AbstractStopState> emitter;
    public int count;
    public boolean videoEnded;
    public boolean audioEnded;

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
