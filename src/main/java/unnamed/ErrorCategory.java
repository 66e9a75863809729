package unnamed;

/**
 * A kind of error.
 */
public interface ErrorCategory {
}
