package unnamed;

/** An input buffer of a subtitle decoder. */
public final class ke extends DecoderInputBuffer {
}
