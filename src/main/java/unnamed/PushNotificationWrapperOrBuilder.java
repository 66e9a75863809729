package unnamed;

/** The read side shared by {@link PushNotificationWrapper} and its builder. */
public interface PushNotificationWrapperOrBuilder extends MessageLiteOrBuilder {
}
