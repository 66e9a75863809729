package unnamed;

/** The read side shared by {@link KitEventWrapper} and its builder. */
public interface KitEventWrapperOrBuilder extends MessageLiteOrBuilder {
}
