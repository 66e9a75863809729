package unnamed;

/** The read side shared by {@link BitmojiAppReferrerEvent} and its builder. */
public interface BitmojiAppReferrerEventOrBuilder extends MessageLiteOrBuilder {
}
