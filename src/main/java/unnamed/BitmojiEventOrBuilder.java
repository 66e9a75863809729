package unnamed;

/** The read side shared by {@link BitmojiEvent} and its builder. */
public interface BitmojiEventOrBuilder extends MessageLiteOrBuilder {
}
