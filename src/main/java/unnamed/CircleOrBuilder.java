package unnamed;

/** What Circle and its builder both answer. */
public interface CircleOrBuilder {
}
