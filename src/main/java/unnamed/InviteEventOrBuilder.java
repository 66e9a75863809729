package unnamed;

/** The read side shared by {@link InviteEvent} and its builder. */
public interface InviteEventOrBuilder extends MessageLiteOrBuilder {
}
