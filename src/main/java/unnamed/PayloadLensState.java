package unnamed;

/** Base of the lens states that the payload mapper reads. */
public abstract class PayloadLensState {
}
