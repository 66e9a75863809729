package unnamed;

/** The read side shared by {@link LensStudioEvent3} and its builder. */
public interface LensStudioEvent3OrBuilder extends MessageLiteOrBuilder {
}
