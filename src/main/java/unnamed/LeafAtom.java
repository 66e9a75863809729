package unnamed;

/** A box that holds data and no other boxes. */
public final class LeafAtom extends e6 {
    public LeafAtom(int type) {
        super(type);
    }
}
