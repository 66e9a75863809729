package unnamed;

/** The read side shared by {@link SpectaclesLog} and its builder. */
public interface SpectaclesLogOrBuilder extends MessageLiteOrBuilder {
}
