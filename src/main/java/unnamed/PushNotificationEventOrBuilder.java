package unnamed;

/** The read side shared by {@link PushNotificationEvent} and its builder. */
public interface PushNotificationEventOrBuilder extends MessageLiteOrBuilder {
}
