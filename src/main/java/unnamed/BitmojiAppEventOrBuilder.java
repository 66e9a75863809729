package unnamed;

/** The read side shared by {@link BitmojiAppEvent12} and its builder. */
public interface BitmojiAppEventOrBuilder extends MessageLiteOrBuilder {
}
