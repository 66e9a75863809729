package unnamed;

/** A lookup that found its lens. */
public abstract class TjDelegateBase implements LensLookupResult {
}
