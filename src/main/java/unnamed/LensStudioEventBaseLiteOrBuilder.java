package unnamed;

/** The read side shared by {@link LensStudioEventBaseLite} and its builder. */
public interface LensStudioEventBaseLiteOrBuilder extends MessageLiteOrBuilder {
}
