package unnamed;

/** A single tap at view coordinates. */
public final class d84 {
    public final float a;
    public final float b;

    public d84(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
