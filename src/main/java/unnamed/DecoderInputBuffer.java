package unnamed;

/** An input buffer of a decoder, with flags. */
public class DecoderInputBuffer {
    public int flags;

    public boolean c(int flag) {
        return (flags & flag) == flag;
    }

    /** Clears the buffer. */
    public void b() {
        flags = 0;
    }
}
