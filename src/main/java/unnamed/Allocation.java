package unnamed;

/** A piece of a shared buffer: its array and the offset where the piece starts. */
public final class Allocation {
    public final byte[] a;
    public final int b;

    public Allocation(byte[] a, int b) {
        this.a = a;
        this.b = b;
    }
}
