package unnamed;

/** The read side shared by {@link BitmojiAppEventMessage3} and its builder. */
public interface BitmojiAppEventMessage3OrBuilder extends MessageLiteOrBuilder {
}
