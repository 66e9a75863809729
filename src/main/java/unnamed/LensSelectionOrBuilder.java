package unnamed;

/** The read side shared by {@link LensSelection} and its builder. */
public interface LensSelectionOrBuilder extends MessageLiteOrBuilder {
}
