package unnamed;

/** The read side shared by {@link LensStudioEventMessage} and its builder. */
public interface LensStudioEventMessageOrBuilder extends MessageLiteOrBuilder {
}
