package unnamed;

/** The read side shared by {@link FriendCountEvent}, {@link FriendCountEvent2} and their builders. */
public interface FriendCountEventOrBuilder extends MessageLiteOrBuilder {
}
