package unnamed;

/** The read side shared by {@link StoryKitSessionEvent} and its builder. */
public interface StoryKitSessionEventOrBuilder extends MessageLiteOrBuilder {
}
