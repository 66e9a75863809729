package unnamed;

/**
 * A state of the platform.
 */
public interface State2 {
}
