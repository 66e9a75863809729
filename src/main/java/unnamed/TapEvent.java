package unnamed;

/** A single tap at normalized positions. */
public final class TapEvent {
    public final float[] a;

    public TapEvent(float[] normalizedPositions) {
        this.a = normalizedPositions;
    }
}
