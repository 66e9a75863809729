package unnamed;

/** A box that holds data and no other boxes. */
public final class LeafAtom extends Atom {
    public LeafAtom(int type) {
        super(type);
    }
}
