package unnamed;

/**
 * A subscriber of a {@link BackpressuredSource} that follows the rules of the streams: it is handed its
 * subscription once and its signals are serialized.
 */
public interface CompliantSubscriber<T> extends ReactiveStreamsSubscriber<T> {
}
