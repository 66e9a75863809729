package unnamed;

/** Base of the results of a lens state restore (RestoredResult). */
public abstract class RestorableResult {
}
