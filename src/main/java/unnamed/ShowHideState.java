package unnamed;

/** Base of the shown and hidden states. */
public abstract class ShowHideState {
}
