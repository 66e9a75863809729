package unnamed;

/** A piece of memory handed out by an allocator. */
public final class th {
    public final byte[] a;

    public th(byte[] a) {
        this.a = a;
    }
}
