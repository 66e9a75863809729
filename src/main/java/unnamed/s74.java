package unnamed;

/** A single tap at normalized positions. */
public final class s74 {
    public final float[] a;

    public s74(float[] normalizedPositions) {
        this.a = normalizedPositions;
    }
}
