/*
 * Checked exception for an audio format that cannot be handled, naming the format in its message.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormat format) {
        super("Unhandled format: " + format);
    }
}
