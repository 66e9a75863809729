package unnamed;

/** The read side shared by {@link BitmojiAppEventPayload} and its builder. */
public interface PayloadContract extends MessageLiteOrBuilder {
}
