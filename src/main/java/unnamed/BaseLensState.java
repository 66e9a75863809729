package unnamed;

/** Base of the lens states. */
public abstract class BaseLensState {
}
