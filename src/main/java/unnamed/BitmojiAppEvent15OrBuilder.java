package unnamed;

/** The read side shared by {@link BitmojiAppEvent15} and its builder. */
public interface BitmojiAppEvent15OrBuilder extends MessageLiteOrBuilder {
}
