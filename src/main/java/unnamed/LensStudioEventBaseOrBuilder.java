package unnamed;

/** The read side shared by {@link LensStudioEventBase} and its builder. */
public interface LensStudioEventBaseOrBuilder extends MessageLiteOrBuilder {
}
