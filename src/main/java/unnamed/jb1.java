package unnamed;

/** A lens state that holds its lens. */
public final class jb1 extends mb1 {
    public final Object lens;

    public jb1(Object lens) {
        this.lens = lens;
    }
}
