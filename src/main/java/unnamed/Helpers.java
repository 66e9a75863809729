/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package unnamed;

/**
 * Argument checks.
 */
public abstract class Helpers {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
