package unnamed;

/** What StoryFailureEvent and its builder both answer. */
public interface StoryFailureOrBuilder {
}
