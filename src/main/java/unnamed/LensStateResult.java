package unnamed;

/** Base of the lens state results. */
public abstract class LensStateResult {
}
