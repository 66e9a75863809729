package unnamed;

/** The read side shared by {@link BitmojiAppReferrerMessage} and its builder. */
public interface BitmojiAppReferrerMessageOrBuilder extends MessageLiteOrBuilder {
}
