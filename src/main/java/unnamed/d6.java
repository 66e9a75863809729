package unnamed;

/** A box that holds data and no other boxes. */
public final class d6 extends e6 {
    public d6(int type) {
        super(type);
    }
}
