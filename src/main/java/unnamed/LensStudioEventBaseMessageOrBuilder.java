package unnamed;

/** The read side shared by {@link LensStudioEventBaseMessage} and its builder. */
public interface LensStudioEventBaseMessageOrBuilder extends MessageLiteOrBuilder {
}
