package unnamed;

/** The read side shared by {@link LensStudioEventV3} and its builder. */
public interface LensStudioEventV3OrBuilder extends MessageLiteOrBuilder {
}
