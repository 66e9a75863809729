package unnamed;

/** Told of a conversion; PairConsumer13 hands each conversion to the listener paired with it. */
public interface ConversionListener extends ValueConsumer2<ConversionBase> {
}
