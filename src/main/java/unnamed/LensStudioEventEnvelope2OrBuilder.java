package unnamed;

/** The read side shared by {@link LensStudioEventEnvelope2} and its builder. */
public interface LensStudioEventEnvelope2OrBuilder extends MessageLiteOrBuilder {
}
