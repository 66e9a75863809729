/*
 * Adapter function that sends each stop-state event through the muxer pipeline's process step.
 */
package unnamed;

public final class EventMapper2<T, R> implements Function {
    public final MuxerPipeline this$0;

    public EventMapper2(MuxerPipeline muxerPipeline) {
        this.this$0 = muxerPipeline;
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        AbstractStopState it = (AbstractStopState) obj;
        return this.this$0.process(it);
    }
}
