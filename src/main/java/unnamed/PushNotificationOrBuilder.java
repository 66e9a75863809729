package unnamed;

/** The read side shared by {@link PushNotification} and its builder. */
public interface PushNotificationOrBuilder extends MessageLiteOrBuilder {
}
