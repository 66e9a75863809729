package unnamed;

/**
 * A mode the camera captures in.
 */
public abstract class CaptureModeBase {
}
