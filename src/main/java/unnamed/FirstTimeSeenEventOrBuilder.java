package unnamed;

/** The read side shared by {@link FirstTimeSeenEvent} and its builder. */
public interface FirstTimeSeenEventOrBuilder extends MessageLiteOrBuilder {
}
