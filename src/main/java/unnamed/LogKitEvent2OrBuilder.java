package unnamed;

/** The read side shared by {@link LogKitEvent2} and its builder. */
public interface LogKitEvent2OrBuilder extends MessageLiteOrBuilder {
}
