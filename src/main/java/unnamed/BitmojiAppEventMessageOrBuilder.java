package unnamed;

/** The read side shared by {@link BitmojiAppEventMessage2}, {@link BitmojiAppEventMessage4} and their builders. */
public interface BitmojiAppEventMessageOrBuilder extends MessageLiteOrBuilder {
}
