package unnamed;

/** The read side shared by {@link AvatarBuilderEvent3} and its builder. */
public interface AvatarBuilderEvent3OrBuilder extends MessageLiteOrBuilder {
}
