package unnamed;

/** Counts of a decoder's work. */
public final class DecoderStats {
}
