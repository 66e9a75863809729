package unnamed;

/** The read side shared by {@link SpectaclesTemperatureEvent} and its builder. */
public interface SpectaclesTemperatureEventOrBuilder extends MessageLiteOrBuilder {
}
