package unnamed;

/** A single tap at view coordinates. */
public final class SingleTap {
    public final float a;
    public final float b;

    public SingleTap(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
