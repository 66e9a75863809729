package unnamed;

/** What StoryViewerMessage and its builder both answer. */
public interface StoryViewerMessageOrBuilder {
}
