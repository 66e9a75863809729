package unnamed;

/** The read side shared by {@link LogKitEvent} and its builder. */
public interface LogKitEventOrBuilder extends MessageLiteOrBuilder {
}
