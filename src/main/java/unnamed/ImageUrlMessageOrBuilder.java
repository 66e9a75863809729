package unnamed;

/** The read side shared by {@link ImageUrlMessage} and its builder. */
public interface ImageUrlMessageOrBuilder extends MessageLiteOrBuilder {
}
