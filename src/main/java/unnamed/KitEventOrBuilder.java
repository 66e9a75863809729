package unnamed;

/** The read side shared by {@link KitEvent} and its builder. */
public interface KitEventOrBuilder extends MessageLiteOrBuilder {
}
