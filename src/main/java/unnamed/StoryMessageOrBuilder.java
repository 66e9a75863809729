package unnamed;

/** What StoryMessage and its builder both answer. */
public interface StoryMessageOrBuilder {
}
