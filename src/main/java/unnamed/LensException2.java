/*
 * Checked exception that takes a message, a cause or both; the message-only form passes a null
 * cause.
 */
package unnamed;

public class LensException2 extends Exception {

    public LensException2(Exception cause) {
        super(cause);
    }

    public LensException2(String message) {
        super(message, null);
    }

    public LensException2(String message, Exception cause) {
        super(message, cause);
    }
}
