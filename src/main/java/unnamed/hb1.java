package unnamed;

/** A lens state that holds a reference to its lens. */
public final class hb1 extends mb1 {
    public final Object lensRef;

    public hb1(Object lensRef) {
        this.lensRef = lensRef;
    }
}
