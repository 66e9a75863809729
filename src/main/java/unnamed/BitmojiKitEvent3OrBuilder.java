package unnamed;

/** The read side shared by {@link BitmojiKitEvent3} and its builder. */
public interface BitmojiKitEvent3OrBuilder extends MessageLiteOrBuilder {
}
