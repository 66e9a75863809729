package unnamed;

/** The decoder counters reported to an analytics listener. */
public final class DecoderStatistics {
}
