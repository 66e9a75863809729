package unnamed;

/** The read side shared by {@link BitmojiKitEvent} and its builder. */
public interface BitmojiKitEventOrBuilder extends MessageLiteOrBuilder {
}
