/*
 * An unchecked exception for a failed GL call, which can wrap an earlier GlException.
 */
package unnamed;

/**
 * A GL call failed.
 */
public class GlException extends RuntimeException {
    public GlException(String message) {
        super(message);
    }

    public GlException(String message, GlException cause) {
        super(message, cause);
    }
}
