package unnamed;

/** The read side shared by {@link KitEvent2} and its builder. */
public interface KitEvent2OrBuilder extends MessageLiteOrBuilder {
}
