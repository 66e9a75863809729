package unnamed;

/** The read side shared by {@link LensStudioEventV4} and its builder. */
public interface LensStudioEventV4OrBuilder extends MessageLiteOrBuilder {
}
