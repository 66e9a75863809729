package unnamed;

/**
 * The state of the lens the camera shows (none, loading, loaded...), as lens state streams emit it.
 */
public interface LensState {
}
