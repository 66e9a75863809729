package unnamed;

/** The read side shared by {@link BitmojiInviteMessage} and its builder. */
public interface BitmojiInviteMessageOrBuilder extends MessageLiteOrBuilder {
}
