package unnamed;

/** The read side shared by {@link LensStudioEventBaseCopy} and its builder. */
public interface LensStudioEventBaseCopyOrBuilder extends MessageLiteOrBuilder {
}
