package unnamed;

/** What RecordedVideoEvent and its builder both answer. */
public interface RecordedVideoEventOrBuilder {
}
