/*
 * Consumer that raises the pipeline's track count by one and then hands the stop state to the
 * pipeline's stop-state consumer.
 */
package unnamed;

public final class TrackCountingConsumer<T> implements ValueConsumer2 {
    public final MuxerPipeline pipeline;

    public TrackCountingConsumer(MuxerPipeline muxerPipeline) {
        this.pipeline = muxerPipeline;
    }

    @Override
    public final void accept(Object o) {
        AbstractStopState stopState = (AbstractStopState) o;
        MuxerPipeline pipeline = this.pipeline;
        // The count is updated before forwarding, so it already includes this call when the
        // stop-state consumer runs.
        pipeline.trackCount = MuxerPipeline.getTrackCount(pipeline) + 1;
        this.pipeline.stopStateConsumer.accept(stopState);
    }
}
