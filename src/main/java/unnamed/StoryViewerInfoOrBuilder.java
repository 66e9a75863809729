package unnamed;

/** What StoryViewerInfo and its builder both answer. */
public interface StoryViewerInfoOrBuilder {
}
