package unnamed;

/** Counts what a decoder did while it was enabled. */
public final class DecoderCounters {
}
