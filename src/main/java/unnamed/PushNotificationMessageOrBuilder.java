package unnamed;

/** The read side shared by {@link PushNotificationMessage} and its builder. */
public interface PushNotificationMessageOrBuilder extends MessageLiteOrBuilder {
}
