package unnamed;

/** The read side shared by {@link ValueMessage} and its builder. */
public interface ValueMessageOrBuilder extends MessageLiteOrBuilder {
}
