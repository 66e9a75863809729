package unnamed;

/** The read side shared by {@link BitmojiAppEvent14} and its builder. */
public interface BitmojiAppEvent14OrBuilder extends MessageLiteOrBuilder {
}
