package unnamed;

/** A lens state that holds a reference to its lens. */
public final class LensRefHoldingState extends PayloadLensState {
    public final Object lensRef;

    public LensRefHoldingState(Object lensRef) {
        this.lensRef = lensRef;
    }
}
