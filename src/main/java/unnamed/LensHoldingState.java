package unnamed;

/** A lens state that holds its lens. */
public final class LensHoldingState extends PayloadLensState {
    public final Object lens;

    public LensHoldingState(Object lens) {
        this.lens = lens;
    }
}
