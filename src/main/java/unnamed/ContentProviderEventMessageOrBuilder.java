package unnamed;

/** The read side shared by {@link ContentProviderEventMessage} and its builder. */
public interface ContentProviderEventMessageOrBuilder extends MessageLiteOrBuilder {
}
