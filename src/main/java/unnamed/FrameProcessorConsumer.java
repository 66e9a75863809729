package unnamed;

/**
 * Takes the frame processor to run; {@link PairConsumer9} hands each one to its consumer.
 */
public interface FrameProcessorConsumer extends ValueConsumer2<FrameProcessor> {
}
