package unnamed;

/** A state of a shown element, such as a hint, that may be dismissed. */
public abstract class BaseShownState {
}
