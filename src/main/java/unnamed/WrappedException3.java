/*
 * Logger-based type whose message is derived from the given throwable.
 */
package unnamed;

public final class WrappedException3 extends BaseLogger {
    public WrappedException3(Throwable throwable) {
        super(ThrowableMessages.messageOf(throwable));
    }
}
