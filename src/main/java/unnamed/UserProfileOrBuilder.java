package unnamed;

/** The read side shared by {@link UserProfile2} and its builder. */
public interface UserProfileOrBuilder extends MessageLiteOrBuilder {
}
