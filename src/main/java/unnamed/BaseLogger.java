/*
 * Holds a fixed message, which is also its string form.
 */
package unnamed;

/**
 * A message to log: its text.
 */
public abstract class BaseLogger {
    public final String message;

    public BaseLogger(String message) {
        this.message = message;
    }

    /**
     * The int argument is ignored, and the message is empty.
     */
    public BaseLogger(int unused) {
        this("");
    }

    @Override
    public String toString() {
        return this.message;
    }
}
