package unnamed;

/** The read side shared by {@link BitmojiNotificationEvent} and its builder. */
public interface BitmojiNotificationEventOrBuilder extends MessageLiteOrBuilder {
}
