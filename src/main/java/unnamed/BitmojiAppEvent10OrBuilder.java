package unnamed;

/** The read side shared by {@link BitmojiAppEvent10} and its builder. */
public interface BitmojiAppEvent10OrBuilder extends MessageLiteOrBuilder {
}
