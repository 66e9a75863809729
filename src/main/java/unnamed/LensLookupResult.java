package unnamed;

/** The outcome of looking a lens up: found (TjDelegateBase) or not found (EmptyResult). */
public interface LensLookupResult {
}
