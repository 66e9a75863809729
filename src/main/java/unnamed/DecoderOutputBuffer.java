package unnamed;

/** An output buffer of a decoder: flags, the count of output skipped before it, and its release. */
public abstract class DecoderOutputBuffer {
    public int flags;
    public int b;

    public void b(int flag) {
        flags |= flag;
    }

    public boolean c(int flag) {
        return (flags & flag) == flag;
    }

    /** Gives the buffer back to its decoder. */
    public abstract void c();
}
