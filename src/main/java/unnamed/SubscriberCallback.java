package unnamed;

/**
 * Marker interface that extends Disposer and declares nothing itself.
 */
public interface SubscriberCallback extends Disposer {
}
