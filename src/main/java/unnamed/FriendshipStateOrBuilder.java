package unnamed;

/** The read side shared by the message and its builder. */
public interface FriendshipStateOrBuilder extends MessageLiteOrBuilder {
}
