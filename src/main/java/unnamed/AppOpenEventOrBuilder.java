package unnamed;

/** The read side shared by {@link AppOpenEvent} and its builder. */
public interface AppOpenEventOrBuilder extends MessageLiteOrBuilder {
}
