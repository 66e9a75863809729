package unnamed;

/** A buffer of a decoder, with flags. */
public abstract class DecoderBuffer {
    public int flags;
}
