package unnamed;

/** The read side shared by {@link AppEventMessage} and its builder. */
public interface AppEventMessageOrBuilder extends MessageLiteOrBuilder {
}
