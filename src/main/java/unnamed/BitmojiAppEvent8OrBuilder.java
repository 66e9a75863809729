package unnamed;

/** The read side shared by {@link BitmojiAppEvent8} and its builder. */
public interface BitmojiAppEvent8OrBuilder extends MessageLiteOrBuilder {
}
