package unnamed;

/** The read side shared by {@link LensStudioEvent7} and its builder. */
public interface LensStudioEventOrBuilder extends MessageLiteOrBuilder {
}
