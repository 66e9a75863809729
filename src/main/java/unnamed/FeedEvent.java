package unnamed;

/** An event of the lens feed that a {@link FeedSource} streams. */
public interface FeedEvent {
}
