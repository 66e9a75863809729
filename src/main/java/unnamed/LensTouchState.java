package unnamed;

/** The touch state of a lens session; d is set while touches skip the lens. */
public abstract class LensTouchState {
    public boolean d;
    public EffectThreadHolder b;

    /** Takes a single tap at normalized positions. */
    public abstract void a(TapEvent tap);
}
