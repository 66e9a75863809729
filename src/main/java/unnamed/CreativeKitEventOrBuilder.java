package unnamed;

/** The read side shared by {@link CreativeKitEvent} and its builder. */
public interface CreativeKitEventOrBuilder extends MessageLiteOrBuilder {
}
