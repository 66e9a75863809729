package unnamed;

/** The read side shared by {@link LensStudioMessage} and its builder. */
public interface LensStudioMessageOrBuilder extends MessageLiteOrBuilder {
}
