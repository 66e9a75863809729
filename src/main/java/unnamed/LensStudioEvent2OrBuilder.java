package unnamed;

/** The read side shared by {@link LensStudioEvent2} and its builder. */
public interface LensStudioEvent2OrBuilder extends MessageLiteOrBuilder {
}
