package unnamed;

/** An event that matched. */
public interface MatchedEvent {
}
