package unnamed;

/** The read side shared by {@link BitmojiKitEventMessage} and its builder. */
public interface BitmojiKitEventMessageOrBuilder extends MessageLiteOrBuilder {
}
