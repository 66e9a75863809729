package unnamed;

/** The read side shared by {@link BitmojiAppEventResponse} and its builder. */
public interface BitmojiAppEventResponseOrBuilder extends MessageLiteOrBuilder {
}
