package unnamed;

/** The read side shared by {@link FriendPickerEvent} and its builder. */
public interface FriendPickerEventOrBuilder extends MessageLiteOrBuilder {
}
