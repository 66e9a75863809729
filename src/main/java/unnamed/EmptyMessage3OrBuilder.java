package unnamed;

/** The read side shared by the message and its builder. */
public interface EmptyMessage3OrBuilder extends MessageLiteOrBuilder {
}
