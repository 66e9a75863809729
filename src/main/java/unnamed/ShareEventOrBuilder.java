package unnamed;

/** The read side shared by {@link ShareEvent} and its builder. */
public interface ShareEventOrBuilder extends MessageLiteOrBuilder {
}
