package unnamed;

/** The read side shared by {@link BitmojiAppEvent9} and its builder. */
public interface BitmojiAppEvent9OrBuilder extends MessageLiteOrBuilder {
}
