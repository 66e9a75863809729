package unnamed;

/** The read side shared by {@link LensStudioBaseEvent} and its builder. */
public interface LensStudioBaseEventOrBuilder extends MessageLiteOrBuilder {
}
